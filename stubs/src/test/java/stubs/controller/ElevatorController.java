/*
 * Stand-in for the elevator controller (test side, not the real device), on Robolectric's
 * Bluetooth shadows: it is found by a BLE scan as a "STEP..." device, accepts the GATT connection
 * with the service and characteristics BleService uses, and answers each command frame written to
 * it with a notification built by the app's own framing (FrameBuilder.commandFrame), from its table
 * (ControllerTable). Replies come from the stand-in's own thread, as a radio's would.
 *
 *   ElevatorController c = ElevatorController.install(context);   // in a Robolectric test
 *   c.table.f[11] = 12; ... c.table.last("F5") ...; c.close();
 */
package stubs.controller;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elrivel.baselib.tools.FrameBuilder;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ElevatorController {
    public static final String NAME = "STEPOP3_A1B2C3D4";
    public static final String ADDRESS = "00:11:22:AA:BB:01";
    public static final UUID SERVICE = UUID.fromString("f033fff0-0111-0808-0427-00001016ffff");
    public static final UUID WRITE = UUID.fromString("f033fff1-0111-0808-0427-00001016ffff");
    public static final UUID NOTIFY = UUID.fromString("f033fff2-0111-0808-0427-00001016ffff");
    public static final UUID CONFIG = UUID.fromString("f033fff3-0111-0808-0427-00001016ffff");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final ControllerTable table = new ControllerTable();
    /** The operator-panel (TT) side of the controller: frames that start STX ESC go to it. */
    public TtPanel tt = new TtPanel();
    public final BluetoothDevice device;

    private final ExecutorService radio = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "controller-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final ByteArrayOutputStream rx = new ByteArrayOutputStream();
    /** The command frame last handed to the radio thread, until its answer has been sent, and
     * when it came. */
    private byte[] inFlight;
    private long inFlightAt;
    private volatile BluetoothGatt gatt;
    private volatile BluetoothGattCallback app;
    private volatile BluetoothGattCharacteristic notify;
    private volatile boolean notifying;
    private volatile int mtu = 23;

    /** Age from which the same command again, its answer not yet sent, is the app's retry. */
    private static final long RETRY_AGE = 250;

    private ElevatorController(BluetoothDevice device) {
        this.device = device;
    }

    /** Turns Bluetooth on and puts the controller in range: later scans find it, and a GATT
     * connection to its address reaches it. */
    public static ElevatorController install(Context context) {
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        ((ShadowBluetoothAdapter) Shadow.extract(adapter)).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        ElevatorController c = new ElevatorController(device);
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName(NAME);
        shadow.setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadow.setGattConnectionInterceptor(c::onNewGatt);
        ((ShadowBluetoothLeScanner) Shadow.extract(adapter.getBluetoothLeScanner()))
                .addScanResult(new ScanResult(device, null, -50, 0));
        return c;
    }

    public boolean isLinked() {
        return gatt != null && notifying;
    }

    /** The controller goes out of range: the app sees the link drop. */
    public void dropLink() {
        BluetoothGatt g = gatt;
        if (g != null) {
            ((ShadowBluetoothGatt) Shadow.extract(g)).notifyDisconnection(ADDRESS);
        }
    }

    /** Sends a frame (e.g. a TT screen frame) as notifications, in packets of the MTU less 3. */
    public void push(byte[] frame) {
        BluetoothGattCallback cb = app;
        if (cb == null || !notifying) return;
        int size = Math.max(20, mtu - 3);
        for (int i = 0; i < frame.length; i += size) {
            cb.onCharacteristicChanged(gatt, notify, Arrays.copyOfRange(frame, i, Math.min(frame.length, i + size)));
        }
    }

    /** As push(byte[]), for frames held one char a byte (FrameBuilder.ttFrame). */
    public void push(String frame) {
        push(frame.getBytes(StandardCharsets.ISO_8859_1));
    }

    public void close() {
        radio.shutdownNow();
    }

    private void onNewGatt(BluetoothGatt g) {
        ShadowBluetoothGatt shadow = Shadow.extract(g);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        int write = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE, write, BluetoothGattCharacteristic.PERMISSION_WRITE));
        service.addCharacteristic(new BluetoothGattCharacteristic(CONFIG, write, BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattCharacteristic n = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        n.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(n);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(n);
        app = shadow.getGattCallback();
        shadow.setGattCallback(new Relay(app));
        gatt = g;
        notify = n;
        notifying = false;
        synchronized (rx) {
            rx.reset();
        }
        new Handler(Looper.getMainLooper()).post(() -> shadow.notifyConnection(ADDRESS));
    }

    /** Bytes written to the command characteristic: a frame runs from STX (02) to ETX (03). */
    private void received(byte[] packet) {
        synchronized (rx) {
            for (byte b : packet) {
                if (b == 0x02) rx.reset();
                rx.write(b);
                if (b == 0x03) {
                    byte[] frame = rx.toByteArray();
                    rx.reset();
                    if (frame[0] != 0x02) continue;
                    if (frame.length > 4 && frame[1] == 0x1B) {
                        radio.execute(() -> tt.onFrame(this, frame));
                    } else if (!Arrays.equals(frame, inFlight) || System.currentTimeMillis() - inFlightAt < RETRY_AGE) {
                        // The app sends a command again when its answer is over its write timeout
                        // (400 ms or more) late. The stand-in loses no frame, so that only happens
                        // when this host stalled its thread; the answer under way serves the
                        // retry, which goes unanswered: answering it as well would hand the extra
                        // reply to the app's next write, and every later write the reply of the one
                        // before. (The same command sent again at once after its answer is a new one.)
                        inFlight = frame;
                        inFlightAt = System.currentTimeMillis();
                        radio.execute(() -> {
                            try {
                                answer(frame);
                            } finally {
                                synchronized (rx) {
                                    if (inFlight == frame) inFlight = null;
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    private void answer(byte[] frame) {
        String cmd = command(frame);
        if (cmd == null) return;
        String body = table.reply(cmd);
        if (body != null) {
            push(new FrameBuilder().commandFrame(body));
        }
    }

    /** The command of a frame, or null when its length or checksum is wrong. */
    private static String command(byte[] frame) {
        if (frame.length < 6) return null;
        int sum = 0;
        for (int i = 1; i < frame.length - 3; i++) sum += frame[i] & 0xFF;
        String check = new String(frame, frame.length - 3, 2, StandardCharsets.ISO_8859_1);
        if (!check.equals(String.format("%02X", sum & 0xFF))) return null;
        String cmd = unescape(frame, 3, frame.length - 3);
        String len = new String(frame, 1, 2, StandardCharsets.ISO_8859_1);
        return len.equals(String.format("%02X", cmd.length() & 0xFF)) ? cmd : null;
    }

    /** frame[from..to) with its escapes undone: 04 06 is 02, 04 07 is 03, 04 and any other byte is
     * that byte. One char a byte. */
    static String unescape(byte[] frame, int from, int to) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = from; i < to; i++) {
            byte b = frame[i];
            if (b == 0x04 && i + 1 < to) {
                byte e = frame[++i];
                b = e == 0x06 ? 0x02 : e == 0x07 ? 0x03 : e;
            }
            out.write(b);
        }
        return out.toString(StandardCharsets.ISO_8859_1);
    }

    /** Passes every GATT callback on to the app's, watching the writes and the link. */
    private class Relay extends BluetoothGattCallback {
        private final BluetoothGattCallback to;

        Relay(BluetoothGattCallback to) {
            this.to = to;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) notifying = false;
            to.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            to.onServicesDiscovered(g, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int newMtu, int status) {
            mtu = newMtu;
            to.onMtuChanged(g, newMtu, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            if (d.getCharacteristic().getUuid().equals(NOTIFY)) notifying = true;
            to.onDescriptorWrite(g, d, status);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            // Read before passing on: the app's callback may start the next packet at once.
            if (ch.getUuid().equals(WRITE)) received(ch.getValue().clone());
            to.onCharacteristicWrite(g, ch, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch, byte[] value) {
            to.onCharacteristicChanged(g, ch, value);
        }
    }
}

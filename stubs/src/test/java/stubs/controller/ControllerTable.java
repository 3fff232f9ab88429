/*
 * Stand-in for the elevator controller (test side, not the real device): its table of values and
 * the reply each command gets, worked out from how the app parses the replies. A plain table, not
 * an emulator: nothing moves unless a command or a test changes a value.
 *
 * Commands and replies are the ASCII inside the frame (BaseBtService / FrameBuilder framing); the
 * reply body is what CommonUtil.convertHexString gives back. dth(v, n) is the app's own
 * decimalToHex (n upper-case hex digits, low byte first). Writes are acked with the two command
 * letters and 'F' (frame byte 5 == 0x46), e.g. "F5F".
 */
package stubs.controller;

import com.elrivel.baselib.tools.FrameBuilder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ControllerTable {
    private final FrameBuilder lib = new FrameBuilder();

    /** Word areas read with "Ah" + area(2) + start(4) + count(2); F, M and S are three of them. */
    private final Map<Integer, int[]> areas = new HashMap<>();
    /** F parameters (A5 / Ah03 reads, F5 writes); F37..F39 are the three board passwords. */
    public final int[] f = area(0x03);
    /** M parameters (Ah0A reads, F803 writes). */
    public final int[] m = area(0x0A);
    /** Status words S0..S6 (Ah01000007); S1 is the test step, S3 a speed in mm/s. */
    public final int[] s = area(0x01);

    /** A0: 0-based floor (display text from displays[]), status byte (bits 0-1 direction, bit 2
     * running, high nibble mode), flag byte (bit 7 set = no fault), activation byte (bit 7 set =
     * "system activation" needed; set, as nothing here can activate the board). */
    public volatile int floor = 0, status = 0x00, flags = 0x80, activation = 0x80;
    /** A8: speed in mm/s. */
    public volatile int speed = 0;
    /** A9 / F9: "YYMMDDhhmmss". */
    public volatile String clock = "250101080000";
    /** Floor display texts (AW / FW / Ah06), index = 0-based floor. */
    public final String[] displays = new String[64];
    /** Port redefinitions (AH / FI): "00" X, "01" Y, "10" GX -> port -> function index. */
    public final Map<String, TreeMap<Integer, Integer>> redefines = new HashMap<>();
    /** Fault records A1 + i(2): the body after "A1" + i, i.e. code(2) floor(2) date(12) floor text(3)
     * speed(4) sub-code(2); null = empty slot. */
    public final String[] faults = new String[20];
    /** Registered calls (F3 / A3): car, up, down; bit i = floor i+1. */
    public final long[] calls = new long[3];
    /** Leveling (AK/FK, AN/FN, Ah09), value + 20: index floor = up, floor + 64 = down. */
    public final int[] leveling = new int[128];
    /** EIDs of the main, top and car boards (AO010100 / AO010400 / AO010700). */
    public final String[] eids = {"A1B2C3D4", "", ""};
    /** The random codes (16 characters) read for activation (Ah10 at 0) and for the dynamic-code
     * login (Ah10 at 8). */
    public final String[] randomCodes = {"3141592653589793", "2718281828459045"};
    /** Password level after a C1 login (AX), 0 = not logged in. */
    public volatile int pwdLevel = 0;
    /** Replies of plain reads with no value of their own (A4 ports, A7 counts, AB version...). */
    public final Map<String, String> bodies = new HashMap<>();

    /** Test mode: polls of Ah01 each step is held for, and the speed S3 shows while testing. */
    public volatile int holdPolls = 2, testSpeed = 1250;
    private final ArrayDeque<Integer> steps = new ArrayDeque<>();
    private int polls;
    private boolean dynamicPending;

    /** Every command received, in order. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());
    /** Replies put in by a test, by command prefix (null = no reply); checked first. */
    private final Map<String, String> overrides = Collections.synchronizedMap(new LinkedHashMap<>());

    public ControllerTable() {
        resetParameters();
        area(0x00)[0] = 1;                       // protocol version: batch (Ah) commands
        int[] dates = area(0x0F);                // enable dates 2024-01-01 .. 2034-12-31, "system open" off
        dates[0] = 24 + (1 << 8);
        dates[1] = 1;
        dates[2] = 34 + (12 << 8);
        dates[3] = 31;
        int[] shaft = area(0x04);                // floor positions, 3000 mm apart, 32 bit
        for (int i = 0; i < 64; i++) {
            shaft[2 * i] = (3000 * i) & 0xFFFF;
            shaft[2 * i + 1] = (3000 * i) >> 16;
        }
        for (int i = 0; i < displays.length; i++) {
            displays[i] = String.valueOf(i + 1);
        }
        java.util.Arrays.fill(leveling, 20);
        resetRedefines();
        faults[0] = "1E03250101083000  3E80301";
        faults[1] = "2901241231174512  1000000";
        bodies.put("A4", "A4" + zeros(38));
        bodies.put("A7", "A7" + zeros(16) + dth(1000, 8));
        bodies.put("AB", "ABTest");
        bodies.put("AD", "AD" + zeros(10));
        bodies.put("AM", "AM" + zeros(16));
    }

    public final int[] area(int code) {
        return areas.computeIfAbsent(code, k -> new int[1024]);
    }

    /** Makes commands starting with prefix get body as their reply (null: no reply at all). The
     * logins and activation writes (C1, F805, F806) can only be made to go unanswered. */
    public void answer(String prefix, String body) {
        for (String keyed : new String[]{"C1", "F805", "F806"}) {
            if (body != null && (keyed.startsWith(prefix) || prefix.startsWith(keyed))) {
                throw new IllegalArgumentException("the stand-in holds no keys: " + prefix);
            }
        }
        overrides.put(prefix, body);
    }

    public void clearAnswers() {
        overrides.clear();
    }

    /** The last command received that starts with prefix, or null. */
    public String last(String prefix) {
        synchronized (received) {
            for (int i = received.size() - 1; i >= 0; i--) {
                if (received.get(i).startsWith(prefix)) return received.get(i);
            }
        }
        return null;
    }

    /** Sets test step S1 now and drops any steps still to come. */
    public synchronized void setStep(int s1) {
        steps.clear();
        s[1] = s1;
    }

    /** The reply body for one command, or null for none. */
    public synchronized String reply(String cmd) {
        received.add(cmd);
        synchronized (overrides) {
            for (Map.Entry<String, String> e : overrides.entrySet()) {
                if (cmd.startsWith(e.getKey())) return e.getValue();
            }
        }
        String c2 = cmd.length() >= 2 ? cmd.substring(0, 2) : cmd;
        try {
            switch (c2) {
                case "A0": return a0();
                case "A1": return "A1" + cmd.substring(2, 4) + slot(hex(cmd, 2, 4));
                case "A3": return "A3" + bitmap(calls[0]) + bitmap(calls[1]) + bitmap(calls[2]);
                case "A5": { int n = le(cmd, 2, 6); return "A5" + dth(n & 0xFF, 2) + dth(f[n], 4); }
                case "A6": { int i = hex(cmd, 2, 4); int[] w = area(0x04);
                    return "A6" + cmd.substring(2, 4) + dth(w[2 * i], 4) + dth(w[2 * i + 1], 4); }
                case "A8": return "A8" + dth(speed, 4) + "00";
                case "A9": return "A9" + clock;
                case "AH": return redefines(cmd.substring(2, 4));
                case "AK": return "AK" + cmd.substring(2, 4) + hex2(leveling[hex(cmd, 2, 4)]);
                case "AN": { int i = hex(cmd, 2, 4);
                    return "AN" + cmd.substring(2, 4) + dth(leveling[i], 4) + dth(leveling[i + 64], 4); }
                case "AO": return cmd + "F" + eids[Math.min(2, hex(cmd, 4, 6) / 3)];
                case "AW": return "AW" + cmd.substring(2, 4) + pad(displays[hex(cmd, 2, 4)], 3, true);
                case "AX": return "AX" + Integer.toHexString(pwdLevel).toUpperCase();
                case "Ah": return batchRead(cmd);
                case "C1": return login(le(cmd, 2, 6));
                case "F3": { int floor1 = hex(cmd, 3, 5); calls[cmd.charAt(2) - '0'] |= 1L << (floor1 - 1); return "F3F"; }
                case "F5": f[hex(cmd, 2, 4) | hex(cmd, 8, 10) << 8] = le(cmd, 4, 8); return "F5F";
                case "F8": return testOrBatchWrite(cmd);
                case "F9": clock = cmd.substring(2, 14); return "F9F";
                case "FC": { int[] lock = area(0x05); int i = hex(cmd, 2, 4);
                    lock[2 * i] = Integer.parseInt(cmd.substring(4, 8));
                    lock[2 * i + 1] = Integer.parseInt(cmd.substring(8, 12)); return "FCF"; }
                case "FI": redefine(cmd.substring(2, 4)).put(hex(cmd, 4, 6), hex(cmd, 6, 8)); return "FIF";
                case "FK": leveling[hex(cmd, 2, 4)] = hex(cmd, 4, 6); return "FKF";
                case "FN": leveling[hex(cmd, 3, 5) + (cmd.charAt(2) == '1' ? 64 : 0)] = le(cmd, 5, 9); return "FNF";
                case "FR": return reset(cmd);
                case "FW": displays[hex(cmd, 2, 4)] = cmd.substring(4).trim(); return "FWF";
                default:
            }
        } catch (RuntimeException e) {
            return null;                         // a malformed command gets no answer
        }
        String body = bodies.get(cmd) != null ? bodies.get(cmd) : bodies.get(c2);
        return body != null ? body : c2.startsWith("F") ? c2 + "F" : null;
    }

    private String a0() {
        String text = floor < displays.length ? displays[floor] : "";
        return "A0" + hex2(floor + 1) + hex2(status) + hex2(flags) + zeros(9) + pad(text, 3, true)
                + "00" + zeros(4) + hex2(activation);
    }

    private String slot(int i) {
        return faults[i] != null ? faults[i] : zeros(25);
    }

    /** "Ah" + area + dth(start,4) + count: the command's first 10 chars, then the values. */
    private String batchRead(String cmd) {
        int code = hex(cmd, 2, 4), start = le(cmd, 4, 8), n = hex(cmd, 8, 10);
        StringBuilder sb = new StringBuilder(cmd.substring(0, 10));
        if (code == 0x06) {                      // displays: two words a floor, 4 chars each
            for (int i = 0; i < n / 2; i++) {
                sb.append(ascii(lib.reverseByteOrder(pad(displays[start / 2 + i], 4, false))));
            }
        } else if (code == 0x09) {               // leveling: up + 20 high byte, down + 20 low
            for (int i = 0; i < n; i++) {
                sb.append(hex2(leveling[start + i])).append(hex2(leveling[start + i + 64]));
            }
        } else if (code == 0x10) {               // random code, as ASCII hex, 2 chars a word
            dynamicPending = start > 0;
            sb.append(ascii(pad(randomCodes[start > 0 ? 1 : 0], 2 * n, false).substring(0, 2 * n)));
        } else {
            if (code == 0x01) nextStep();
            int[] w = area(code);
            for (int i = 0; i < n; i++) {
                sb.append(dth(w[start + i], 4));
            }
        }
        return sb.toString();
    }

    /** C1 login: the board passwords are F37..F39; the dynamic-code login (C1 after the random
     * code read at offset 8) is always refused, as the stand-in holds no keys. */
    private String login(int pwd) {
        boolean dynamic = dynamicPending;
        dynamicPending = false;
        for (int i = 0; i < 3 && !dynamic; i++) {
            if (pwd != 0 && pwd == f[37 + i]) {
                pwdLevel = i + 1;
                return "C1F";
            }
        }
        return "C1E";
    }

    /** F802 test mode, F803 M writes; F805 (enable dates) refused with a short reply and F806
     * (activation code) never answered, as the stand-in holds no keys. */
    private String testOrBatchWrite(String cmd) {
        String sub = cmd.substring(2, 4);
        if (sub.equals("05")) return "F805";
        if (sub.equals("06")) return null;
        int start = le(cmd, 4, 8), n = hex(cmd, 8, 10);
        if (sub.equals("03")) {
            for (int i = 0; i < n; i++) m[start + i] = le(cmd, 10 + 4 * i, 14 + 4 * i);
        } else if (sub.equals("02")) {
            startTest(start, le(cmd, 10, 14));
        }
        return cmd;
    }

    private void startTest(int addr, int value) {
        steps.clear();
        polls = 0;
        if (addr == 0xFF || (addr == 7 && value == 2)) {   // exit test mode / stop calibration
            s[1] = 0;
            if (addr == 0xFF) s[3] = 0;
            return;
        }
        s[0] = addr;
        Integer[] seq = addr == 2 && value == 8 ? new Integer[]{2, 4}
                : addr == 2 ? new Integer[]{1, 7}
                : addr == 5 && value == 0x40 ? new Integer[]{1, 4}
                : new Integer[]{1, 2, 4};
        Collections.addAll(steps, seq);
        setS1(steps.poll());
    }

    /** Called on each Ah01 read: the next test step after holdPolls reads. */
    private void nextStep() {
        if (!steps.isEmpty() && ++polls > holdPolls) {
            polls = 0;
            setS1(steps.poll());
        }
    }

    private void setS1(int step) {
        s[1] = step;
        if (step == 2) s[3] = testSpeed;
    }

    private String reset(String cmd) {
        if (cmd.equals("FR0")) resetParameters();
        if (cmd.equals("FR20")) java.util.Arrays.fill(faults, null);
        if (cmd.equals("FRA3412")) resetRedefines();
        return "FRF";
    }

    private void resetParameters() {
        java.util.Arrays.fill(f, 0);
        f[10] = 0;                               // floors below / above: F10 + F11 floors
        f[11] = 8;
        f[29] = 0xFF;                            // floors 1-8 served, front doors
        f[50] = 0xFF;
        f[37] = 1234;                            // board password, level 1
        f[40] = 45;                              // balance coefficient %
        f[0x38] = 50;                            // coarse leveling up / down, value + 50
        f[0x39] = 50;
    }

    private void resetRedefines() {
        redefines.clear();
        redefine("00").put(0, 1);
        redefine("00").put(1, 2);
        redefine("01").put(0, 1);
        redefine("10").put(0, 3);
    }

    private TreeMap<Integer, Integer> redefine(String type) {
        return redefines.computeIfAbsent(type, k -> new TreeMap<>());
    }

    private String redefines(String type) {
        TreeMap<Integer, Integer> map = redefine(type);
        StringBuilder sb = new StringBuilder("AH").append(type).append(hex2(map.size()));
        map.forEach((port, fn) -> sb.append(hex2(port)).append(hex2(fn)));
        return sb.toString();
    }

    private String bitmap(long bits) {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < 8; k++) sb.append(hex2((int) (bits >> (8 * k)) & 0xFF));
        return sb.toString();
    }

    public String dth(int v, int n) {
        return lib.toLittleEndianHex(v, n);
    }

    private int le(String cmd, int from, int to) {
        return Integer.parseInt(lib.reverseByteOrder(cmd.substring(from, to)), 16);
    }

    private static int hex(String cmd, int from, int to) {
        return Integer.parseInt(cmd.substring(from, to), 16);
    }

    private static String hex2(int v) {
        return String.format("%02X", v & 0xFF);
    }

    private static String ascii(String text) {
        StringBuilder sb = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.ISO_8859_1)) sb.append(hex2(b));
        return sb.toString();
    }

    private static String pad(String text, int width, boolean left) {
        StringBuilder sb = new StringBuilder(text);
        while (sb.length() < width) {
            if (left) sb.insert(0, ' ');
            else sb.append(' ');
        }
        return sb.toString();
    }

    private static String zeros(int n) {
        return "0".repeat(n);
    }
}

/*
 * Rebuilds framed replies from received byte chunks, checks and unescapes them, and hands each one
 * through readData and countDownLatch to whoever is waiting. decode buffers chunks in byteBuffer
 * from a chunk that starts with STX until one ends with ETX. It then picks a handler from marker
 * bytes, verifies the checksum, undoes escapes with decode234 and calls releaseLatch. Frames whose
 * second byte is ESC are handled differently: they collect as text in mBuffer, and decodeTT passes
 * the newest complete frame to FrameDispatcher.
 */
package com.elrivel.baselib.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.elrivel.baselib.tools.CommonUtil;
import com.elrivel.baselib.tools.FrameDispatcher;
import com.elrivel.baselib.tools.Logger;
import com.elrivel.baselib.tools.MqttServerManager;
import com.elrivel.baselib.tools.ProtocolUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.CountDownLatch;

import stepLib.BytesFormatter;
import stepLib.LogRecorder;

public abstract class BaseBtService {
    private boolean mcuMode = false;

    public int mtu = 20;
    /**
     * Holds the chunks of one frame, so 1024 bytes is the frame limit. A chunk that would overflow
     * it throws inside decode, and the partial frame stays until the next STX chunk clears it.
     */
    public ByteBuffer byteBuffer = ByteBuffer.allocate(1024);
    private final static char STX = 2;
    private final static char ETX = 3;
    /**
     * Keeps ESC text between calls, because decodeTT may not find a complete frame yet.
     */
    private final StringBuffer mBuffer = new StringBuffer(1024);

    public BaseBtService() {
    }


    /**
     * decode counts this down only through releaseLatch, and only after storing readData, so a
     * released waiter reads the new reply.
     */
    CountDownLatch countDownLatch;
    /**
     * Holds the last unescaped reply; a flash frame that fails its check sets it to null.
     */
    byte[] readData;

    /** Releases the writer waiting for a reply, if any. The field is cleared before the release:
     * the released writer may set its next latch at once, and a later clear would drop it. */
    void releaseLatch() {
        CountDownLatch released = countDownLatch;
        countDownLatch = null;
        if (released != null) released.countDown();
    }

    public abstract boolean isConnected();

    public abstract boolean writeConfig(byte[] datas);

    public abstract byte[] writeSync(byte[] datas);

    public abstract byte[] writeSync(byte[] datas, long time);

    public abstract void connect(BluetoothDevice btBean);

    public abstract void disconnect();

    public abstract void stop();

    public abstract String getBtName();


    public abstract byte[] writeMQ(byte[] data, int protoType);

    public abstract byte[] writeRetry(byte[] data, long timeOut);

    public abstract byte[] writePackage(byte[] data, long timeOut);

    /**
     * The checksum is the low byte of the sum of the bytes from index 1 to length-4, written as
     * two uppercase hex ASCII digits at length-3 and length-2. For example, 0x31 and 0x32 sum to
     * 0x63, so the digits must be '6' and '3'. Lowercase digits fail this check.
     */
    private boolean checkFlash(byte[] data) {
        boolean isCorrect = false;                             // 如果数据不正确，不进行转换
        int sum = 0;                                // 计算校验和的值
        for (int i = 1; i < data.length - 3; i++) {
            sum += data[i] & 0xff;            // 校验和不转义
        }
        char x1 = (char) data[data.length - 3];   // 获取分步校验和
        char x2 = (char) data[data.length - 2];
        // 将校验和转为16进制字符串
        String s16 = Integer.toHexString(sum & 0xff);
        // Pads a one-digit sum such as 0x0B to "0B" so that both digit positions are compared.
        if (s16.length() < 2) s16 = "0" + s16;
        byte[] sb = s16.toUpperCase().getBytes();     //大写 字符串转byte数组

        if (sb[0] == x1 && sb[1] == x2) {
            isCorrect = true;
        }
        return isCorrect;
    }

    /**
     * Computes the same sum as checkFlash over a copy of indexes 1 to length-4, but compares the
     * digits ignoring case, so "a5" and "A5" both pass.
     */
    private boolean checkPart(byte[] data) {
        byte[] datas = new byte[data.length - 4];
        byte[] datasX = new byte[2];
        System.arraycopy(data, 1, datas, 0, datas.length);
        System.arraycopy(data, data.length - 3, datasX, 0, datasX.length);
        // 计算校验和的值
        int sum = 0;
        for (int i = 0; i < datas.length; i++) {
            sum += datas[i] & 0xff;
        }
        // 将校验和转为16进制字符串
        String s16 = Integer.toHexString(sum & 0xff);
        if (s16.length() < 2) s16 = "0" + s16;
        return s16.equalsIgnoreCase(new String(datasX));       // 检验校验和的正确性

    }

    /**
     * Computes the same sum, but parses the two digits as a hex number and compares numerically.
     * Non-hex digits or a too-short array throw, which is caught here and reported as false.
     */
    private boolean checkSum(byte[] data) {
        boolean isCorrect = false;
        try {
            int sum = 0;                                    // 校验和的值
            int length = data.length;                       // 取data 的长度

            for (int i = 1; i < length - 3; i++) {
                sum += data[i] & 0xff;
            }
            byte[] sumStr = new byte[]{data[length - 3], data[length - 2]}; // 获取校验和
            int c = sum & 0xff;                                                         // 计算的校验和
            int b = Integer.parseInt(new String(sumStr), 16);                  // 获取的校验和转10进制
            if (c == b) isCorrect = true;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return isCorrect;
    }


    /**
     * Undoes byte stuffing: 04 06 becomes 02, 04 07 becomes 03 and 04 04 becomes 04, while a 04
     * followed by any other byte is copied unchanged. For example, 02 04 06 31 03 becomes 02 02 31
     * 03. The output is never longer than the input, so it is trimmed to p.
     */
    private byte[] decode234(final byte[] datas) {
        byte[] temp = new byte[datas.length];
        int p = 0;
        for (int index = 0; index < datas.length; index++) {
            if (datas[index] == (byte) 0x04) {
                switch (datas[index + 1]) {
                    case (byte) 0x06:
                        temp[p] = (byte) 2;
                        // Skips the escape's second byte, since the pair produced one output byte.
                        index++;
                        break;
                    case (byte) 0x07:
                        temp[p] = (byte) 3;
                        index++;
                        break;
                    case (byte) 0x04:
                        temp[p] = (byte) 4;
                        index++;
                        break;
                    default:
                        temp[p] = datas[index];
                        break;
                }
            } else {
                temp[p] = datas[index];
            }
            p++;
        }

        return Arrays.copyOf(temp, p);
    }

    /**
     * Keeps only the bytes from the last STX onward. For example, 02 AA 02 BB 03 yields 02 BB 03;
     * with no STX the whole input is kept.
     */
    private byte[] subByte(byte[] needDecoded) {
        ByteBuffer buffer = ByteBuffer.allocate(1024);
        for (byte b : needDecoded) {
            if (b == STX) ((Buffer) buffer).clear();
            buffer.put(b);
        }
        ((Buffer) buffer).flip();
        byte[] bytes = new byte[buffer.limit()];
        buffer.get(bytes, 0, buffer.limit());
        ((Buffer) buffer).clear();
        return bytes;
    }


    public String withTimestamp(String realMsg) {
        StringBuilder sb = new StringBuilder();
        try {
            SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date(System.currentTimeMillis());
            String format = SDF.format(date);
            sb.append(format);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sb.append("---");
        sb.append(realMsg);
        return sb.toString();
    }

    public void decode(byte[] data) {
        LogRecorder.record(1, withTimestamp(BytesFormatter.format(data)));
        try {
            // With nothing buffered, a chunk that doesn't start with STX can't begin a frame, so
            // it is dropped. An empty chunk throws on data[0] and ends up in the catch.
            if (byteBuffer.position() == 0 && data[0] != STX) {
                ((Buffer) byteBuffer).clear();
                return;
            }
            // A new STX discards any unfinished frame, so a lost ETX costs only that one frame.
            if (data[0] == STX) {
                ((Buffer) byteBuffer).clear();
            }
            byteBuffer.put(data);
            // 判断结尾是否为ETX x03
            if (data[data.length - 1] == ETX) {
                ((Buffer) byteBuffer).flip();
                byte[] bytes = new byte[byteBuffer.limit()];
                byteBuffer.get(bytes, 0, byteBuffer.limit());
                ((Buffer) byteBuffer).clear();
                byte[] needDecoded = subByte(bytes);
                Logger.e("readTemp === " + new ProtocolUtil().bytesToHexString(needDecoded));

                // When the client type is 1, the raw frame is also published as text over MQTT
                // before local handling.
                if (MqttServerManager.Companion.getInstance().getClientType() == 1) { // 服务端
                    Log.e("TAGGG", "发送MQ消息给客户端");
                    MqttServerManager.Companion.getInstance().getMqListener().publish(BytesFormatter.format(needDecoded) , 5);
                }
                // The tests run in order: ESC at index 1, then 5A 5A at 3-4, then 00 00 at 1-2,
                // then 67 at 3. A frame matching two tests takes the earlier branch. Checksums are
                // computed on the still-escaped bytes.
                if (needDecoded.length > 4 && needDecoded[1] == (byte) 0x1b) { // ESC
                    readData = decode234(needDecoded);
                    try {
                        // ISO-8859-1 maps each byte to the char of the same value, so decodeTT's
                        // STX and ETX searches match bytes 02 and 03. This branch never releases
                        // the latch.
                        String st = new String(readData, StandardCharsets.ISO_8859_1);
                        mBuffer.append(st);
                        decodeTT(mBuffer);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (needDecoded.length > 4 && (needDecoded[3] == (byte) 0x5a && needDecoded[4] == (byte) 0x5a)) {   // 判断门机数据  ZZ  为门机数据
                    // On a failed check neither readData nor the latch changes, so the waiter
                    // keeps waiting.
                    if (checkSum(needDecoded)) {
                        readData = decode234(needDecoded);
                        Logger.e("门机调试数据 === " + new ProtocolUtil().bytesToHexString(readData));
                        releaseLatch();
                    }
                } else if (needDecoded.length > 4 && (needDecoded[1] == (byte) 0x00 && needDecoded[2] == (byte) 0x00)) {  // 判断部件认证 00 为部件认证
                    if (checkPart(needDecoded)) {
                        readData = decode234(needDecoded);
                        CommonUtil.getInstance().getListener().onLog("接收部件认证数据====" + new ProtocolUtil().bytesToHexString(readData));
                        Logger.e("部件认证数据 === " + new ProtocolUtil().bytesToHexString(readData));
                        releaseLatch();
                    }
                } else if (needDecoded.length >= 10 && (needDecoded[3] == (byte) 0x67)) { // 判断 flash 数据 67
                    Logger.e("Flash数据 === " + new ProtocolUtil().bytesToHexString(needDecoded));
                    if (checkFlash(needDecoded)) {
                        readData = decode234(needDecoded);
                    } else {
                        readData = null;
                    }

                    // Unlike the other branches, this one releases the latch even after a failed
                    // check, leaving readData null.
                    releaseLatch();
                } else {
                    if (checkSum(needDecoded)) {
                        readData = decode234(needDecoded);
                        releaseLatch();
                    }

                }
            }
        } catch (Exception e) {
            // Any exception is printed and the chunk ignored; byteBuffer keeps whatever state it
            // had reached.
            e.printStackTrace();
        }
    }

    /**
     * Extracts only the newest complete STX..ETX frame and deletes everything up to its ETX. For
     * example, STX A ETX STX B ETX STX C dispatches STX B ETX and leaves STX C. With no ETX the
     * buffer is left as it is; with an ETX but no STX before it, the text up to that ETX is
     * discarded.
     */
    public void decodeTT(StringBuffer mBuffer) {
        int last = mBuffer.lastIndexOf(String.valueOf(ETX));
        int begin = mBuffer.lastIndexOf(String.valueOf(STX), last);   // 只提取最新的
        if (last == -1) { // 没有找到结尾符
            return;
        }
        if (begin == -1) {
            mBuffer.delete(0, last + 1);
            return;
        }
        String result = mBuffer.substring(begin, last + 1);  // 提取结果
        mBuffer.delete(0, last + 1);
        FrameDispatcher.getInstance().dispatch(result);
    }

    public boolean isMcuMode() {
        return mcuMode;
    }

    public void setMcuMode(boolean mcuMode) {
        this.mcuMode = mcuMode;
    }

}

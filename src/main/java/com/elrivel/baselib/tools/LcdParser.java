/*
 * Turns text packets from an LCD link into EventBus display events. onPacket is the entry point:
 * it drops long runs of the same packet, checks the marker and CRC, and dispatches on the mode
 * character at index 2. After the handler returns, it stores that character in displayMode.
 * Handlers read displayMode to learn the previous mode and decide whether to blank the four
 * 16-column line rows or the eight 20-column page rows before writing. Each time a screen is
 * rendered, every row's chars are turned back into ISO-8859-1 bytes and decoded as GBK, so a pair
 * of single-byte chars can become one Chinese character.
 */
package com.elrivel.baselib.tools;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;

import com.elrivel.baselib.R;

import java.nio.charset.Charset;

import org.greenrobot.eventbus.EventBus;

/**
 * 解析 LCD 屏幕数据包，并通过 EventBus 发送显示事件
 */
public class LcdParser {

    /**
     * Created lazily by getInstance.
     */
    public static LcdParser instance;
    /**
     * onPacket expects this char at index 1 of each packet.
     */
    public final char startMarker = 0x1B;
    /**
     * A packet of exactly this length is accepted even when its CRC does not match.
     */
    public final int packetLength = 172;
    /**
     * Rows for the S and H modes; the Y, G and V handlers show rows 0 and 1 of these.
     */
    public StringBuffer[] lineBuffers = new StringBuffer[4];
    /**
     * Rows for the s and h modes.
     */
    public StringBuffer[] pageBuffers = new StringBuffer[8];

    {
        // Rows and pages start blank, so a frame that comes before the first S or s frame finds
        // them set.
        clearLineBuffers();
        clearPageBuffers();
    }
    /**
     * Mode of the last valid packet; because it is set after the handler runs, handlers see the
     * mode that was active before.
     */
    public char displayMode = 'S';
    public PointF lastPoint = new PointF();
    public String lastPacket = "";
    public int repeatCount = 0;
    /**
     * Set when an S screen shows a function/activation menu; a later S screen with a password
     * prompt then posts its activation code.
     */
    public boolean activationPending = false;

    public static LcdParser getInstance() {
        if (instance == null) {
            instance = new LcdParser();
        }
        return instance;
    }

    /**
     * Content runs from index 7 up to the last five chars, which hold the CRC and one trailing
     * char.
     */
    public final void handleSPacket(String packet) {
        String content = packet.substring(7, packet.length() - 5);
        if (displayMode != 'S' && displayMode != 'H') {
            clearLineBuffers();
        }
        // Leaving the h (graph) mode hides the point view.
        if (displayMode == 'h') {
            EventBus.getDefault().post(new Event.OnVisibleChangeEvent(false));
        }
        // Each full 16 chars fills one row: 64 chars give four rows, while 40 chars give two rows,
        // with rows 2 and 3 set empty rather than blank-padded.
        int lines = Math.min(content.length() / 16, lineBuffers.length);
        for (int i = 0; i < lines; i++) {
            lineBuffers[i] = new StringBuffer(content.substring(i * 16, i * 16 + 16));
        }
        for (int i = lines; i < 4; i++) {
            lineBuffers[i] = new StringBuffer();
        }

        int cursorMode = Integer.parseInt(packet.substring(3, 4), 16);
        // The row digit is halved, so a digit of 4 gives row 2.
        int cursorY = Integer.parseInt(packet.substring(4, 5), 16) / 2;
        int cursorX = Integer.parseInt(packet.substring(5, 7), 16);
        Point cursorPosition = new Point(cursorX, cursorY);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            if (lineBuffers[i] == null) {
                lineBuffers[i] = new StringBuffer();
            }
            byte[] rowBytes = lineBuffers[i].toString().getBytes(Charset.forName("ISO-8859-1"));
            sb.append(new String(rowBytes, Charset.forName("GBK")));

            if (i < 3) {
                sb.append("\n");
            }
        }
//        最后这里是加一个激活码的逻辑
        String[] contentLines = sb.toString().split("\n", -1);
        // Row 3, trimmed, is taken as the code; pending is cleared so the code is posted once.
        if (activationPending && (contentLines[0].contains("输入密码") || contentLines[0].contains("LOGIN IN"))) {
            String activationCode = contentLines[3].trim();
            Logger.e("需要激活 ==== " + activationCode);

            activationPending = false;
            EventBus.getDefault().post(new Event.OnActivation(activationCode));
        }
        if (!activationPending) {
            // && binds tighter than ||, so a row 3 containing the activation text sets pending
            // whatever row 0 holds.
            if ((contentLines[0].contains("功能") || contentLines[0].contains("Func")) &&
                    (contentLines[2].contains("Activation") || contentLines[2].contains("激活")) ||
                    (contentLines[3].contains("Activation") || contentLines[3].contains("激活"))
            ) {
                activationPending = true;
            } else {
                activationPending = false;
            }
        }


        // Each replacement is one char for one char, so index i stays aligned while scanning.
        for (int i = 0; i < sb.length(); i++) {
            if ("]".equals(sb.substring(i, i + 1))) {
                sb.replace(i, i + 1, "\u2193");//↓
            } else if ("[".equals(sb.substring(i, i + 1))) {
                sb.replace(i, i + 1, "\u2191");//↑
            }
        }
        String lcdScreen = sb.toString();
        // Screens with 15 or fewer non-blank chars after trimming are not posted, such as a screen
        // of only spaces.
        if (lcdScreen.trim().length() > 15) {
            EventBus.getDefault().post(new Event.OnLcdDisplayEvent('S', sb.toString(), cursorMode, cursorPosition));
        }
    }

    /**
     * Adds one point to a graph and rewrites part of one 20-column page row from a given offset.
     */
    public final void handlePointPacket(String packet) {
        int page = Integer.parseInt(packet.substring(3, 4), 16);
        int offset = Integer.parseInt(packet.substring(4, 6), 16);
        int contentLength = Integer.parseInt(packet.substring(6, 8), 16);
        int current = Integer.parseInt(packet.substring(8, 10), 16);
        int total = Integer.parseInt(packet.substring(10, 12), 16);
        float progress;
        try {
            // Chars 18 to 22 hold a decimal number; if parsing fails, the value becomes 0.
            progress = Float.parseFloat(packet.substring(18, 23).trim());
        } catch (Exception e) {
            e.printStackTrace();
            progress = 0.0f;
        }
        // The y value is scaled by 1000, so "0.125" gives a point at y = 125.
        PointF newPoint = new PointF(current, progress * 1000);
        // A bad page index or a length past the packet's end returns before any state change or
        // event.
        if (page >= pageBuffers.length || 12 + contentLength > packet.length()) {
            return;
        }
        String content = packet.substring(12, 12 + contentLength);
        // Page buffers are reset when entering from any mode but s or h.
        if (displayMode != 's' && displayMode != 'h') {
            clearPageBuffers();
        }
        // Shows the point view when entering from another mode.
        if (displayMode != 'h') {
            EventBus.getDefault().post(new Event.OnVisibleChangeEvent(true));
        }
        // Only a point that differs from the previous one is posted, so repeated samples add
        // nothing.
        if (!newPoint.equals(lastPoint)) {
            EventBus.getDefault().post(new Event.OnAddPointEvent(newPoint, content));
        }
        lastPoint = newPoint;

        // This check comes after the point event, so an out-of-range offset still adds the point
        // but skips the redraw.
        if (offset > pageBuffers[page].length()) {
            return;
        }
        // Replacing up to the row's end means the row takes the content's length past the offset:
        // a 20-char row, offset 5 and 3 chars of content give an 8-char row.
        pageBuffers[page].replace(offset, pageBuffers[page].length(), content);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            byte[] rowBytes = pageBuffers[i].toString().getBytes(Charset.forName("ISO-8859-1"));
            sb.append(new String(rowBytes, Charset.forName("GBK")));

            if (i < 7) {
                sb.append("\n");
            }
        }
        EventBus.getDefault().post(new Event.OnLcdDisplayEvent('h', sb.toString()));
    }

    public final void handlePageScreen(String packet) {
        // 160 chars at indexes 7 to 166 fill eight 20-char rows, which fits a 172-char packet with
        // five trailing chars.
        String content = packet.substring(7, 167);
        if (displayMode != 's' && displayMode != 'h') {
            clearPageBuffers();
        }
        for (int i = 0; i < 8; i++) {
            pageBuffers[i] = new StringBuffer(content.substring(i * 20, i * 20 + 20));
        }
        int cursorMode = Integer.parseInt(packet.substring(3, 4), 16);
        // Unlike the S packet, the row digit here is not halved.
        int cursorY = Integer.parseInt(packet.substring(4, 5), 16);
        int cursorX = Integer.parseInt(packet.substring(5, 7), 16);
        Point cursorPosition = new Point(cursorX, cursorY);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            byte[] rowBytes = pageBuffers[i].toString().getBytes(Charset.forName("ISO-8859-1"));
            sb.append(new String(rowBytes, Charset.forName("GBK")));
            if (i < 7) {
                sb.append("\n");
            }
        }
        EventBus.getDefault().post(new Event.OnLcdDisplayEvent('s', sb.toString(), cursorMode, cursorPosition));
    }

    /**
     * Shows the first two line rows, each followed by a newline, then the prepare-download text.
     */
    public void handleReadyPacket(String packet) {
        StringBuilder lineString = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            byte[] rowBytes = lineBuffers[i].toString().getBytes(Charset.forName("ISO-8859-1"));
            lineString.append(new String(rowBytes, Charset.forName("GBK")));
            lineString.append("\n");
        }
        // The key code is the mode char and the next char; if that next char is '1', "5031" is
        // appended.
        StringBuffer keyCode = new StringBuffer(packet.substring(2, 4));
        if (packet.charAt(3) == '1') {
            keyCode.append("5031");
        }
        lineString.append(CommonUtil.getInstance().app.getResources().getString(R.string.base_down_prepare));
        EventBus.getDefault().post(new Event.OnLcdDisplayEvent('Y', lineString.toString(), keyCode.toString()));
    }

    public final void handleUploadPacket(String packet) {
        Context mContext = CommonUtil.getInstance().getApp();
        // The address is two bytes, low byte first: chars 3 to 6 reading "3412" give 0x1234 =
        // 4660.
        int address = Integer.parseInt(packet.substring(5, 7) + packet.substring(3, 5), 16);
        // The count byte is halved, so 0x08 covers four addresses: F4660~F4663.
        int cnt = Integer.parseInt(packet.substring(7, 9), 16) / 2;
        StringBuilder lineStr = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            byte[] rowBytes = lineBuffers[i].toString().getBytes(Charset.forName("ISO-8859-1"));
            lineStr.append(new String(rowBytes, Charset.forName("GBK")));
            lineStr.append("\n");
        }
        lineStr.append(mContext.getString(R.string.base_display_uploading)).append("\n");
        // A count of one shows a single address instead of a range.
        String addr = cnt == 1 ? "F" + address : "F" + address + "~F" + (address + cnt - 1);
        // Pads both sides by half the free width: "F100~F103" has 9 chars, so 3 spaces go on each
        // side, 15 chars in all.
        lineStr.append(spaces((16 - addr.length()) / 2)).append(addr).append(spaces((16 - addr.length()) / 2));
        EventBus.getDefault().post(new Event.OnLcdDisplayEvent('G', lineStr.toString(), packet));
    }

    public final void clearLineBuffers() {
        for (int i = 0; i < 4; i++) {
            lineBuffers[i] = new StringBuffer("                ");
        }
    }

    public final void clearPageBuffers() {
        for (int i = 0; i < 8; i++) {
            pageBuffers[i] = new StringBuffer("                    ");
        }
    }

    public final void handleDownloadPacket(String packet) {
        Context mContext = CommonUtil.getInstance().getApp();
        int address = Integer.parseInt(packet.substring(5, 7) + packet.substring(3, 5), 16);
        int cnt = Integer.parseInt(packet.substring(7, 9), 16) / 2;
        StringBuilder lineStr = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            byte[] rowBytes = lineBuffers[i].toString().getBytes(Charset.forName("ISO-8859-1"));
            lineStr.append(new String(rowBytes, Charset.forName("GBK")));
            lineStr.append("\n");
        }
        lineStr.append(mContext.getString(R.string.base_display_downloading)).append("\n");
        // Always a range, so a count of one shows as "F5~F5".
        String addr = "F" + address + "~F" + (address + cnt - 1);
        lineStr.append(spaces((16 - addr.length()) / 2)).append(addr).append(spaces((16 - addr.length()) / 2));
        EventBus.getDefault().post(new Event.OnLcdDisplayEvent('V', lineStr.toString(), packet));
    }

    public final void handleLinePacket(String packet) {
        // The halved digit selects the row to write; the Point below takes the field at chars 9
        // and 10 as x and this row as y.
        int cursorMode = Integer.parseInt(packet.substring(3, 4), 16) / 2;
        int cursorX = Integer.parseInt(packet.substring(4, 6), 16);
        int contentLength = Integer.parseInt(packet.substring(6, 8), 16);
        int keyMode = Integer.parseInt(packet.substring(8, 9), 16);
        int cursorY = Integer.parseInt(packet.substring(9, 11), 16);
        Point cursorPosition = new Point(cursorY, cursorMode);
        // A row outside the four, or a length past the packet's end, is ignored.
        if (cursorMode >= lineBuffers.length || 11 + contentLength > packet.length()) {
            return;
        }
        String content = packet.substring(11, 11 + contentLength);


        // Entering from another mode blanks all rows first, so only the written row carries text.
        if (displayMode != 'S' && displayMode != 'H') {
            clearLineBuffers();
        }

        // 从指定列开始覆盖目标行的剩余内容
        if (cursorX > lineBuffers[cursorMode].length()) {
            return;
        }
        // Overwrites from the start column to the row's end, so the row's new length is the column
        // plus the content length.
        lineBuffers[cursorMode].replace(cursorX, lineBuffers[cursorMode].length(), content);


        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            byte[] rowBytes = lineBuffers[i].toString().getBytes(Charset.forName("ISO-8859-1"));
            sb.append(new String(rowBytes, Charset.forName("GBK")));
            if (i < 3) {
                sb.append("\n");
            }
        }

        EventBus.getDefault().post(new Event.OnLcdDisplayEvent('H', sb.toString(), keyMode, cursorPosition));
    }

    /**
     * Validates one packet and dispatches it by mode.
     */
    public void onPacket(String packet) {
        if (packet.equals(lastPacket)) {
            // A new packet resets the count to 0; repeats 1 to 5 are still handled, and from the
            // sixth on they are dropped until a different packet arrives.
            if (++repeatCount > 5) return;
        } else {
            lastPacket = packet;
            repeatCount = 0;
        }
        if (packet.charAt(1) != startMarker) return;

        int startIndex = 2;
        // The CRC covers the chars from index 2 up to the last five; the received CRC is the four
        // chars before the final char.
        String data = packet.substring(startIndex, packet.length() - 5);
        FrameBuilder frameBuilder = new FrameBuilder();
        String calculatedCRC = frameBuilder.crc16Modbus(data);
        String receivedCRC = packet.substring(packet.length() - 5, packet.length() - 1);

        int packetLength = packet.length();
        boolean isValidPacket = calculatedCRC.equalsIgnoreCase(receivedCRC) || packetLength == this.packetLength;

        if (isValidPacket) {
            char mode = packet.charAt(2);
            switch (mode) {
                case 'S':
                    handleSPacket(packet);
                    break;
                case 's':
                    handlePageScreen(packet);
                    break;
                case 'h':
                    handlePointPacket(packet);
                    break;
                case 'H':
                    handleLinePacket(packet);
                    break;
                case 'Y':
                    handleReadyPacket(packet);
                    break;
                case 'G':
                    handleUploadPacket(packet);
                    break;
                case 'V':
                    handleDownloadPacket(packet);
                    break;
            }
            // Recorded even for a mode char that matches no case.
            displayMode = mode;
        }
    }

    /**
     * Returns an empty string for zero or a negative count, so text longer than 16 chars gets no
     * padding.
     */
    public final String spaces(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(" ");
        }
        return sb.toString();
    }
}

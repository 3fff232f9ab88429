/*
 * Stand-in for the elevator controller (test side, not the real device): its operator-panel (TT)
 * side. A few static LCD screens (menu, version, parameter edit, the two parameter transfers, the
 * function menu with activation and its password screen, the speed curve) and a cursor the keys
 * move; the parameters it shows, sends and receives are the table's F values.
 *
 * TT frames from the app (FrameBuilder.ttFrame: STX, ESC 1B, escaped body, 4 hex CRC, ETX) arrive
 * here whole, on the stand-in's thread: "I" (start) and "J" (heartbeat) get the current screen,
 * keys "K1".."K9" (K0 = release, ignored) move through the screens, and the transfer acks ("Y..",
 * "V.." and "G.." bodies) drive the next block. Answers are LCD frames built here with their own
 * CRC-16/MODBUS, the frame layout LcdParser checks:
 *   S  "S" + cursor mode(1 hex) + row*2(1 hex) + column(2 hex) + 4 rows of 16 GBK bytes
 *   Y  "Y" + '0' (board to panel) / '1' (panel to board) + type(4 hex)
 *   V  "V" + first F number(4 hex, low byte first) + byte count(2 hex) + values(4 hex each, low byte first)
 *   G  "G" + first F number + byte count (the app answers with the values)
 *   h  "h" + page(1 hex) + column(2 hex) + length(2 hex) + point(2 hex) + total(2 hex) + text,
 *      the text holding the speed at its chars 6..10
 */
package stubs.controller;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TtPanel {
    private static final Charset GBK = Charset.forName("GBK");
    private static final String[] MENU = {"版本", "参数设置", "主板到操作器", "操作器到主板", "功能", "曲线"};
    private static final String[] FUNCS = {"时间设置", "系统激活", "恢复出厂"};
    /** Parameters per V/G block. */
    private static final int BLOCK = 4;

    /** Board software version on the version screen. */
    public volatile String version = "V2.15.0731";
    /** How many parameters (F0..) a transfer carries. */
    public volatile int transferCount = 12;
    /** Bodies of the valid frames received (unescaped, without CRC), in order. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());
    /** Name of the screen shown: menu, version, param, download, upload, func, login, curve. */
    public volatile String screen = "menu";

    private int menuSel, funcSel, paramNo, cursorCol, block, point;
    private char[] digits = new char[0];
    private boolean transferring;
    private String lastScreen;

    public void onFrame(ElevatorController c, byte[] frame) {
        String body = body(frame);
        if (body == null) return;
        received.add(body);
        char mode = body.charAt(0);
        if (mode == 'I') {
            screen = "menu";
            transferring = false;
            send(c, menu());
        } else if (mode == 'J') {
            if ("curve".equals(screen)) {
                send(c, nextPoint());
            } else if (!transferring && lastScreen != null) {
                send(c, lastScreen);
            }
        } else if (mode == 'K' && body.length() > 1 && body.charAt(1) != '0') {
            String next = key(c, body.charAt(1) - '0');
            if (next != null) send(c, next);
        } else if (transferring) {
            String next = transferAck(c, body);
            if (next != null) send(c, next);
        }
    }

    /** The screen after a key press, or null when nothing changes. */
    private String key(ElevatorController c, int k) {
        boolean esc = k == 3, enter = k == 1, up = k == 8, down = k == 2, left = k == 6, right = k == 4;
        switch (screen) {
            case "menu":
                if (up) menuSel = Math.max(0, menuSel - 1);
                else if (down) menuSel = Math.min(MENU.length - 1, menuSel + 1);
                else if (enter) return open(c, menuSel);
                else return null;
                return menu();
            case "func":
                if (esc) return toMenu();
                if (up) funcSel = Math.max(0, funcSel - 1);
                else if (down) funcSel = Math.min(FUNCS.length - 1, funcSel + 1);
                else if (enter && funcSel == 1) {
                    screen = "login";
                    digits = "00000000".toCharArray();
                    cursorCol = 4;
                    return login(c, "");
                } else return null;
                return func();
            case "login":
                if (esc) {
                    screen = "func";
                    return func();
                }
                // The stand-in holds no key: every password is refused.
                if (enter) return login(c, "密码错误");
                return editDigits(up, down, left, right) ? login(c, "") : null;
            case "param":
                if (esc) return toMenu();
                if (enter) {
                    c.table.f[paramNo] = Integer.parseInt(new String(digits));
                    return param("已保存");
                }
                return editDigits(up, down, left, right) ? param("") : null;
            case "download":
            case "upload":
                if (esc) return toMenu();
                if (enter && !transferring) {
                    transferring = true;
                    block = 0;
                    return tt("Y" + ("download".equals(screen) ? '0' : '1') + "5031");
                }
                return null;
            default:
                return esc ? toMenu() : null;
        }
    }

    private String open(ElevatorController c, int item) {
        switch (item) {
            case 0:
                screen = "version";
                return lcd(0, 0, 0, "版本", "主板程序版本", "", version);
            case 1:
                screen = "param";
                paramNo = 0;
                digits = String.format("%05d", c.table.f[0] & 0xFFFF).toCharArray();
                cursorCol = 8;
                return param("");
            case 2:
                screen = "download";
                return lcd(0, 0, 0, "主板到操作器", "", "按确认键开始", "");
            case 3:
                screen = "upload";
                return lcd(1, 3, 4, "操作器到主板", "", "输入校验码", "    0000");
            case 4:
                screen = "func";
                funcSel = 0;
                return func();
            default:
                screen = "curve";
                point = 0;
                return nextPoint();
        }
    }

    /** The next transfer frame after an ack from the app, or null. */
    private String transferAck(ElevatorController c, String body) {
        boolean down = "download".equals(screen);
        char mode = body.charAt(0);
        if (mode == 'Y') {
            return down ? block('V', c) : block('G', c);
        }
        String header = header(down ? 'V' : 'G');
        if (!body.startsWith(header)) return null;
        if (!down) {
            // The app's reply: the request's header, then the values it holds for the block.
            String values = body.substring(header.length());
            for (int i = 0; i + 4 <= values.length(); i += 4) {
                c.table.f[block * BLOCK + i / 4] = swapped(values.substring(i, i + 4));
            }
        }
        block++;
        if (block * BLOCK >= transferCount) {
            transferring = false;
            return lcd(0, 0, 0, down ? "主板到操作器" : "操作器到主板", "", "成功", "");
        }
        return block(down ? 'V' : 'G', c);
    }

    private String header(char mode) {
        int first = block * BLOCK;
        int count = Math.min(BLOCK, transferCount - first);
        return mode + hex4(first) + String.format("%02X", count * 2);
    }

    private String block(char mode, ElevatorController c) {
        StringBuilder sb = new StringBuilder(header(mode));
        if (mode == 'V') {
            int first = block * BLOCK;
            for (int i = first; i < Math.min(first + BLOCK, transferCount); i++) {
                sb.append(hex4(c.table.f[i]));
            }
        }
        return tt(sb.toString());
    }

    private String nextPoint() {
        // Speed ramps up by 0.175 m/s a point to 1.750 m/s.
        String text = String.format("SPEED %.3f m/s", Math.min(point, 10) * 0.175);
        String body = "h0" + "00" + String.format("%02X", text.length()) + String.format("%02X", point & 0xFF)
                + "FF" + text;
        point++;
        return tt(body);
    }

    private String toMenu() {
        screen = "menu";
        transferring = false;
        return menu();
    }

    private String menu() {
        int top = Math.max(0, menuSel - 2);
        String[] rows = new String[3];
        for (int i = 0; i < 3; i++) {
            int n = top + i;
            rows[i] = (n == menuSel ? ">" : " ") + (n + 1) + "." + MENU[n];
        }
        return lcd(0, menuSel - top + 1, 0, "主菜单", rows[0], rows[1], rows[2]);
    }

    private String func() {
        String[] rows = new String[3];
        for (int i = 0; i < 3; i++) {
            rows[i] = (i == funcSel ? ">" : " ") + (i + 1) + "." + FUNCS[i];
        }
        return lcd(0, funcSel + 1, 0, "功能", rows[0], rows[1], rows[2]);
    }

    /** Row 4 of the password screen: the random code the board asks to be answered. */
    private String login(ElevatorController c, String note) {
        return lcd(1, 2, cursorCol, "输入密码", note, "    " + new String(digits), c.table.randomCodes[0]);
    }

    private String param(String note) {
        return lcd(1, 2, cursorCol, "参数设置", "F" + paramNo, "    " + new String(digits), note);
    }

    /** Up/Down change the digit under the cursor, Left/Right move it over the digits (from column 4). */
    private boolean editDigits(boolean up, boolean down, boolean left, boolean right) {
        int i = cursorCol - 4;
        if (up || down) {
            digits[i] = (char) ('0' + ((digits[i] - '0' + (up ? 1 : 9)) % 10));
        } else if (left || right) {
            cursorCol = Math.max(4, Math.min(3 + digits.length, cursorCol + (right ? 1 : -1)));
        } else {
            return false;
        }
        return true;
    }

    /** An S frame: cursor mode, cursor row and column, four rows of 16 bytes. */
    private String lcd(int cursorMode, int row, int col, String... rows) {
        StringBuilder sb = new StringBuilder("S");
        sb.append(Integer.toHexString(cursorMode)).append(Integer.toHexString(row * 2).toUpperCase())
                .append(String.format("%02X", col));
        for (String r : rows) {
            byte[] g = r.getBytes(GBK);
            byte[] b = Arrays.copyOf(g, 16);
            for (int i = g.length; i < 16; i++) b[i] = ' ';
            sb.append(new String(b, StandardCharsets.ISO_8859_1));
        }
        lastScreen = tt(sb.toString());
        return lastScreen;
    }

    private static void send(ElevatorController c, String frame) {
        c.push(frame);
    }

    /** Four hex digits, low byte first: 0x1234 gives "3412". */
    static String hex4(int v) {
        return String.format("%02X%02X", v & 0xFF, (v >> 8) & 0xFF);
    }

    static int swapped(String hex4) {
        return Integer.parseInt(hex4.substring(2, 4) + hex4.substring(0, 2), 16);
    }

    /** A whole TT frame for body (one char a byte): STX, ESC, escaped body, CRC, ETX. */
    public static String tt(String body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x02);
        out.write(0x1B);
        for (byte b : body.getBytes(StandardCharsets.ISO_8859_1)) {
            if (b == 0x02 || b == 0x03 || b == 0x04) {
                out.write(0x04);
                out.write(b == 0x02 ? 0x06 : b == 0x03 ? 0x07 : 0x04);
            } else {
                out.write(b);
            }
        }
        out.writeBytes(crc(body).getBytes(StandardCharsets.ISO_8859_1));
        out.write(0x03);
        return out.toString(StandardCharsets.ISO_8859_1);
    }

    /** CRC-16/MODBUS of the body bytes as four uppercase hex digits ("123456789" gives "4B37"). */
    public static String crc(String body) {
        int crc = 0xFFFF;
        for (byte b : body.getBytes(StandardCharsets.ISO_8859_1)) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return String.format("%04X", crc);
    }

    /** The unescaped body of a TT frame, or null when it is short or its CRC is wrong. */
    static String body(byte[] frame) {
        String s = ElevatorController.unescape(frame, 2, frame.length - 1);
        if (s.length() < 5) return null;
        String body = s.substring(0, s.length() - 4);
        return crc(body).equalsIgnoreCase(s.substring(s.length() - 4)) ? body : null;
    }
}

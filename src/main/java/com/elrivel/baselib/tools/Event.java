/*
 * Plain payload classes grouped as static nested types, each carrying data in public mutable
 * fields for display, plotting, visibility, activation or protocol-limit notices. Receivers read
 * the fields directly, and a field that a constructor leaves unset stays null or zero.
 */
package com.elrivel.baselib.tools;

import android.graphics.Point;
import android.graphics.PointF;

public class Event {
    public static class OnLcdDisplayEvent {
        public char cmd;
        public String lcdString, ackData;
        public int cursorType;
        public Point cursorPos;

        /**
         * Sets every field except ackData, which stays null.
         */
        public OnLcdDisplayEvent(char cmd, String lcdString, int cursorType, Point cursorPos) {
            this.cmd = cmd;
            this.lcdString = lcdString;
            this.cursorType = cursorType;
            this.cursorPos = cursorPos;
        }

        /**
         * Leaves ackData and cursorPos null and cursorType at 0.
         */
        public OnLcdDisplayEvent(char cmd, String lcdString) {
            this.cmd = cmd;
            this.lcdString = lcdString;

        }

        /**
         * Carries an acknowledgement string, with no cursor information: cursorType stays 0 and
         * cursorPos stays null.
         */
        public OnLcdDisplayEvent(char cmd, String lcdString, String ackData) {
            this.cmd = cmd;
            this.lcdString = lcdString;
            this.ackData = ackData;
        }
    }

    public static class OnAddPointEvent {
        public String lcdStr;
        public PointF point;

        /**
         * The point comes first and the display text second.
         */
        public OnAddPointEvent(PointF point, String str) {
            this.lcdStr = str;
            this.point = point;
        }
    }

    public static class OnVisibleChangeEvent {
        public boolean visible;

        public OnVisibleChangeEvent(boolean visible) {
            this.visible = visible;
        }
    }

    public static class InverterDisplayUpdateEvent {
        public int light;
        public String lcdString, ledString;

        /**
         * The second argument is the LED text and the third is the LCD text, the reverse of the
         * order in which the fields are declared.
         */
        public InverterDisplayUpdateEvent(int light, String ledString, String lcdString) {
            this.light = light;
            this.lcdString = lcdString;
            this.ledString = ledString;
        }
    }

    public static class OnActivation {
        public String random;

        public OnActivation(String r) {
            random = r;
        }

        public String getRandom() {
            return random;
        }
    }

    public static class ProtoLimit {
        public String proto;

        public ProtoLimit(String proto) {
            this.proto = proto;
        }
    }

}

package com.elrivel.baselib.tools;

/**
 * Hands complete ESC (LCD/TT) frames from the transport to their parser.
 */
public class FrameDispatcher {
    private static FrameDispatcher instance;

    public static synchronized FrameDispatcher getInstance() {
        if (instance == null) {
            instance = new FrameDispatcher();
        }
        return instance;
    }

    /**
     * frame runs from STX to ETX, one char per byte, with ESC at index 1.
     */
    public void dispatch(String frame) {
        LcdParser.getInstance().onPacket(frame);
    }
}

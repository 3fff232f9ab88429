package stepLib;

/**
 * Formats a frame to be sent, for the log and for the MQTT relay; same hex text as
 * BytesFormatter, so either side decodes both with HexCodec.fromHex.
 */
public class ByteFormatter {

    public static String toText(byte[] data) {
        return HexCodec.toHex(data);
    }
}

package stepLib;

/**
 * Formats a received frame for the log and for the MQTT relay (hex text the peer turns back into
 * bytes with HexCodec.fromHex).
 */
public class BytesFormatter {

    public static String format(byte[] data) {
        return HexCodec.toHex(data);
    }
}

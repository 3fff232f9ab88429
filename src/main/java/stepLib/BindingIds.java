package stepLib;

/**
 * Property ids BlueConnectInfo notifies; equal to the ids in stepLib.BR and com.elrivel.baselib.BR.
 */
public class BindingIds {
    public static final int btName = com.elrivel.baselib.BR.btName;

    public static final int connect = com.elrivel.baselib.BR.connect;

    public static final int btnMessage = com.elrivel.baselib.BR.btnMessage;
}

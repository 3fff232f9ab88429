package stepLib;

/**
 * Bindable property ids of the baselib bindings. Same values as com.elrivel.baselib.BR (and so
 * com.nj.ena.BR), so ids the bindings compare match the ids the beans notify.
 */
public class BR {
    public static final int _all = com.elrivel.baselib.BR._all;

    public static final int bean = com.elrivel.baselib.BR.bean;

    public static final int btBean = com.elrivel.baselib.BR.btBean;

    public static final int btName = com.elrivel.baselib.BR.btName;
}

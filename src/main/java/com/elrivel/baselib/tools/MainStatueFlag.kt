package com.elrivel.baselib.tools

/**
 * State of the board session: login done, main board software and whether the board speaks the
 * batch (Ah) protocol. Set by the login flow and cleared on disconnect.
 */
object MainStatueFlag {
    /** True once the board password was accepted. */
    @Volatile
    var isLogin: Boolean = false

    /** Main board software number, as read with "AB"; "" until read. */
    @Volatile
    var mainSoftware: String = ""

    /** True when the board reports protocol version > 0 for "Ah00000001". */
    @Volatile
    var protoSoftware: Boolean = false

    /** Forgets the session, e.g. when the link drops. */
    fun resetState() {
        isLogin = false
        mainSoftware = ""
        protoSoftware = false
    }
}

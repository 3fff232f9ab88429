package com.iot.debugutil.bean

/**
 * Every field has a non-null default, so a field that is never set reads as an empty string, zero,
 * false or an empty list rather than null.
 */
class ChangeOrderInfo {

    var createTime: String = ""
    var ihaierCount: String = ""
    var openId: String = ""
    var phone: String = ""
    var projectName: String = ""
    var propertyName: String = ""
    var propertyValue: String = ""
    var saleOrderNo: String = ""
    var status:Int = 0
    var isDeleted:Boolean = false
    var pkid:Int = 0
    var uuid:Any? = null
    var salesOrderVo:Any? = null
    var orderMessage: String = ""
    var factoryNo: String = ""
    /**
     * floorList is typed as ArrayList (it is passed on as a Parcelable list); the property list and
     * the image lists are mutable, as the order form adds to them. actionLogList is read-only.
     */
    var floorList: ArrayList<Floor> = ArrayList()
    var actionLogList: List<ActionLog> = ArrayList()
    var brakeSystem: MutableList<String> = ArrayList()
    var cop: MutableList<String> = ArrayList()
    var doorControl: MutableList<String> = ArrayList()
    var doorMotor: MutableList<String> = ArrayList()
    var encoder: MutableList<String> = ArrayList()
    var fireBox: MutableList<String> = ArrayList()
    var lop: MutableList<String> = ArrayList()
    var propertyVOList: MutableList<PropertyVO> = ArrayList()
    var tractionMachine: MutableList<String> = ArrayList()

}

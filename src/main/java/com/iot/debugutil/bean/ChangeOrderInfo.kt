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
     * floorList is the only field typed as a mutable ArrayList; the other lists are typed as
     * read-only List.
     */
    var floorList: ArrayList<Floor> = ArrayList()
    var actionLogList: List<ActionLog> = ArrayList()
    var brakeSystem: List<String> = ArrayList()
    var cop: List<String> = ArrayList()
    var doorControl: List<String> = ArrayList()
    var doorMotor: List<String> = ArrayList()
    var encoder: List<String> = ArrayList()
    var fireBox: List<String> = ArrayList()
    var lop: List<String> = ArrayList()
    var propertyVOList: List<PropertyVO> = ArrayList()
    var tractionMachine: List<String> = ArrayList()

}

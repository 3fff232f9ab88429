/*
 * Maps a 1-based position to a label from a fixed, in-code table of property names. Any position
 * outside the table yields an empty string instead of an error. The class holds no state, and the
 * table is rebuilt on every call.
 */
package com.iot.debugutil.bean

class PropertyInfo {

    fun getPropertyName(index: Int): String {
        // The order of entries is the numbering contract: inserting or removing an entry shifts
        // the label returned for every later index.
        val propertyArray = arrayOf(
            "项目信息",
            "订单编号",
            "满足标准",
            "机房类型",
            "额定载重（kg）",
            "人数匹配载重",
            "额定速度（m/s）",
            "机房引出线长度（m）",
            "控制柜至配电箱电缆长度（m）",
            "控制柜至曳引机电缆长度（m）",
            "井道宽度（m）",
            "井道深度（m）",
            "换速开关类型",
            "控制方式",
            "楼层数（N）",
            "停站数（N）",
            "贯通门",
            "前门数量（N）",
            "后门数量（N）",
            "贯通停层说明",
            "顶层高度（m）",
            "底坑深度（m）",
            "提升高度（m）",
            "曳引机型号",
            "曳引机类型",
            "曳引机额定功率（KW）",
            "曳引机额定电压（V）",
            "曳引机额定电流（A）",
            "曳引机额定频率（Hz）",
            "曳引机额定转速（rpm）",
            "制动器（抱闸）数量",
            "制动器（抱闸）强激电压（V）",
            "制动器（抱闸）维持电压（V）",
            "制动器（抱闸）电流（A）",
            "编码器型号",
            "编码器类型",
            "编码器脉冲数",
            "编码器工作电压（V）",
            "操纵箱型号",
            "操纵箱数量",
            "操纵箱底盒尺寸-高（mm）",
            "操纵箱底盒尺寸-宽（mm）",
            "操纵箱底盒尺寸-厚（mm）",
            "操纵箱面板尺寸-高（mm）",
            "操纵箱面板尺寸-宽（mm）",
            "操纵箱固定方式",
            "操纵箱固定孔中心距",
            "基站层",
            "外呼盒型号",
            "外呼盒（下）",
            "外呼盒（下带锁）",
            "外呼盒（上下）",
            "外呼盒（上下带锁）",
            "外呼盒（上）",
            "外呼盒（上带锁）",
            "外呼盒底盒尺寸-长（mm）",
            "外呼盒底盒尺寸-宽（mm）",
            "外呼盒底盒尺寸-厚（mm）",
            "外呼盒面板尺寸-长（mm）",
            "外呼盒面板尺寸-宽（mm）",
            "外呼盒安装尺寸-长（mm）",
            "外呼盒安装尺寸-宽（mm）",
            "消防开关盒",
            "消防盒底盒尺寸-长（mm）",
            "消防盒底盒尺寸-宽（mm）",
            "消防盒底盒尺寸-厚（mm）",
            "消防盒底盒面板尺寸-长（mm）",
            "消防盒底盒面板尺寸-宽（mm）",
            "消防盒底盒安装尺寸-长（mm）",
            "消防盒底盒安装尺寸-宽（mm）",
            "监控室形式",
            "监控梯数",
            "视频电缆",
            "网线电缆",
            "井道照明",
            "ARD功能",
            "电梯光幕",
            "电梯空调",
            "轿内IC卡",
            "IC卡片数量",
            "语音报站",
            "报站语言",
            "COP特殊功能",
            "其他特殊功能"
        )
        // Converts the 1-based caller index to an array offset: index 1 reads element 0, and index
        // 0 becomes -1, which is out of range.
        val i = index - 1
        var result = ""
        // An out-of-range offset throws, and the empty catch swallows it, so result keeps its
        // initial empty string.
        try {
            result = propertyArray[i]
        } catch (e: Exception) {
        }
        return result
    }
}

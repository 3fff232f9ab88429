/*
 * Maps Android layout resources to their data-binding classes, so that inflating a layout produces
 * the matching ViewDataBinding subclass. getDataBinder first turns the platform layout id into a
 * small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view carries the
 * tag "layout/<name>_0" before it constructs the binding. getLayoutId works in the reverse
 * direction, from a tag string to a layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a bindable property id into its name through InnerBrLookup. All tables
 * are filled once in static initializers and only read after that, while collectDependencies
 * returns further mappers for layouts this one does not handle.
 */
package com.iot.debugutil;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.databinding.BalanceResultViewBindingImpl;
import com.iot.debugutil.databinding.BalanceStateViewBindingImpl;
import com.iot.debugutil.databinding.BaseStateIoViewBindingImpl;
import com.iot.debugutil.databinding.BaseStateSpeedViewBindingImpl;
import com.iot.debugutil.databinding.BaseStateTestViewBindingImpl;
import com.iot.debugutil.databinding.BasicParamItemBindingImpl;
import com.iot.debugutil.databinding.BrakeDyanmicViewBindingImpl;
import com.iot.debugutil.databinding.BrakeDynamicMenuViewBindingImpl;
import com.iot.debugutil.databinding.BrakeInfoViewBindingImpl;
import com.iot.debugutil.databinding.BrakeStateViewBindingImpl;
import com.iot.debugutil.databinding.CallElevatorViewBindingImpl;
import com.iot.debugutil.databinding.ChangeFloorItemBindingImpl;
import com.iot.debugutil.databinding.ChangeFloorViewBindingImpl;
import com.iot.debugutil.databinding.ChangeInfoImgBindingImpl;
import com.iot.debugutil.databinding.ChangeInfoImgItemBindingImpl;
import com.iot.debugutil.databinding.ChangeInfoItemBindingImpl;
import com.iot.debugutil.databinding.ChangeInfoTitleBindingImpl;
import com.iot.debugutil.databinding.ChangeManifestItemBindingImpl;
import com.iot.debugutil.databinding.ChangeManifestViewBindingImpl;
import com.iot.debugutil.databinding.ChangeOrderDetailViewBindingImpl;
import com.iot.debugutil.databinding.ChangeOrderInfoFrgViewBindingImpl;
import com.iot.debugutil.databinding.ChangePlanItemBindingImpl;
import com.iot.debugutil.databinding.ClassicParamViewBindingImpl;
import com.iot.debugutil.databinding.CoderCalibrationViewBindingImpl;
import com.iot.debugutil.databinding.CoderTestConditionViewBindingImpl;
import com.iot.debugutil.databinding.CopyParamViewBindingImpl;
import com.iot.debugutil.databinding.CpicStateItemBindingImpl;
import com.iot.debugutil.databinding.DebugCallFrgViewBindingImpl;
import com.iot.debugutil.databinding.DebugEidViewBindingImpl;
import com.iot.debugutil.databinding.DebugFaultInfoViewBindingImpl;
import com.iot.debugutil.databinding.DebugFlatDialogBindingImpl;
import com.iot.debugutil.databinding.DebugFlatadjustViewBindingImpl;
import com.iot.debugutil.databinding.DebugFloorItemBindingImpl;
import com.iot.debugutil.databinding.DebugGuideItemBindingImpl;
import com.iot.debugutil.databinding.DebugMenuItemBindingImpl;
import com.iot.debugutil.databinding.DebugMenuViewBindingImpl;
import com.iot.debugutil.databinding.DebugMsgViewBindingImpl;
import com.iot.debugutil.databinding.DebugParamBitViewBindingImpl;
import com.iot.debugutil.databinding.DebugParameterItemBindingImpl;
import com.iot.debugutil.databinding.DebugPdfViewBindingImpl;
import com.iot.debugutil.databinding.DebugRadioViewBindingImpl;
import com.iot.debugutil.databinding.DebugRecordItemBindingImpl;
import com.iot.debugutil.databinding.DebugRecordViewBindingImpl;
import com.iot.debugutil.databinding.DebugServerFileBindingImpl;
import com.iot.debugutil.databinding.DebugShaftDataViewBindingImpl;
import com.iot.debugutil.databinding.DebugShareKeepViewBindingImpl;
import com.iot.debugutil.databinding.DebugSpeedViewBindingImpl;
import com.iot.debugutil.databinding.DebugStateIoItemBindingImpl;
import com.iot.debugutil.databinding.DynamicPwdViewBindingImpl;
import com.iot.debugutil.databinding.EleMonitorStateItemBindingImpl;
import com.iot.debugutil.databinding.EleStateViewBindingImpl;
import com.iot.debugutil.databinding.ElevatorParamViewBindingImpl;
import com.iot.debugutil.databinding.FaultCodeItemBindingImpl;
import com.iot.debugutil.databinding.FileCreateElevatorViewBindingImpl;
import com.iot.debugutil.databinding.FlatUnifyViewBindingImpl;
import com.iot.debugutil.databinding.FloorDetailItemBindingImpl;
import com.iot.debugutil.databinding.FloorEditViewBindingImpl;
import com.iot.debugutil.databinding.FloorServerParentBindingImpl;
import com.iot.debugutil.databinding.FloorServerViewBindingImpl;
import com.iot.debugutil.databinding.GetPlanItemBindingImpl;
import com.iot.debugutil.databinding.HarmonyChooseViewBindingImpl;
import com.iot.debugutil.databinding.InferEvaluteViewBindingImpl;
import com.iot.debugutil.databinding.KmCodeViewBindingImpl;
import com.iot.debugutil.databinding.LadderRegisterItemBindingImpl;
import com.iot.debugutil.databinding.LadderRegisterTitleBindingImpl;
import com.iot.debugutil.databinding.LimitModeViewBindingImpl;
import com.iot.debugutil.databinding.LimiterTestViewBindingImpl;
import com.iot.debugutil.databinding.LoadProgressViewBindingImpl;
import com.iot.debugutil.databinding.MainIoDetailBindingImpl;
import com.iot.debugutil.databinding.MainIoParentBindingImpl;
import com.iot.debugutil.databinding.MainLoginViewBindingImpl;
import com.iot.debugutil.databinding.MainMenuItemBindingImpl;
import com.iot.debugutil.databinding.MainMenuViewBindingImpl;
import com.iot.debugutil.databinding.MbBalanceMenuViewBindingImpl;
import com.iot.debugutil.databinding.MbBalanceViewBindingImpl;
import com.iot.debugutil.databinding.MbLimitStateViewBindingImpl;
import com.iot.debugutil.databinding.MbLimiterInfoViewBindingImpl;
import com.iot.debugutil.databinding.MbLimiterMenuViewBindingImpl;
import com.iot.debugutil.databinding.MbOspeedActViewBindingImpl;
import com.iot.debugutil.databinding.MbOverspeedTestViewBindingImpl;
import com.iot.debugutil.databinding.MbTestConfirmViewBindingImpl;
import com.iot.debugutil.databinding.MbTestItemBindingImpl;
import com.iot.debugutil.databinding.MbTestMenuViewBindingImpl;
import com.iot.debugutil.databinding.MbTestRemindViewBindingImpl;
import com.iot.debugutil.databinding.MbUcmpViewBindingImpl;
import com.iot.debugutil.databinding.MicroLevelItemBindingImpl;
import com.iot.debugutil.databinding.MicroLevelViewBindingImpl;
import com.iot.debugutil.databinding.ModifyPwdViewBindingImpl;
import com.iot.debugutil.databinding.MonitorStateViewBindingImpl;
import com.iot.debugutil.databinding.MotorStateViewBindingImpl;
import com.iot.debugutil.databinding.MsgDialogViewBindingImpl;
import com.iot.debugutil.databinding.NormalEmViewBindingImpl;
import com.iot.debugutil.databinding.NormalStateViewBindingImpl;
import com.iot.debugutil.databinding.NormalStep1ViewBindingImpl;
import com.iot.debugutil.databinding.OspeedStateViewBindingImpl;
import com.iot.debugutil.databinding.ParamDirectViewBindingImpl;
import com.iot.debugutil.databinding.ParamListViewBindingImpl;
import com.iot.debugutil.databinding.ParamManifestViewBindingImpl;
import com.iot.debugutil.databinding.ParamSaveViewBindingImpl;
import com.iot.debugutil.databinding.ParamServerFileItemBindingImpl;
import com.iot.debugutil.databinding.ParamTypeDirectoryBindingImpl;
import com.iot.debugutil.databinding.ParameterDetailViewBindingImpl;
import com.iot.debugutil.databinding.PlaneHeaderViewBindingImpl;
import com.iot.debugutil.databinding.ProductLiteratureItemBindingImpl;
import com.iot.debugutil.databinding.RegisterLadderViewBindingImpl;
import com.iot.debugutil.databinding.RemoteDebugCallViewBindingImpl;
import com.iot.debugutil.databinding.SealMenuViewBindingImpl;
import com.iot.debugutil.databinding.SealTestViewBindingImpl;
import com.iot.debugutil.databinding.ShaftDataItemBindingImpl;
import com.iot.debugutil.databinding.ShareParamViewBindingImpl;
import com.iot.debugutil.databinding.SoftwareViewBindingImpl;
import com.iot.debugutil.databinding.StepAiViewBindingImpl;
import com.iot.debugutil.databinding.StepChangeItemBindingImpl;
import com.iot.debugutil.databinding.StepChangeOrderListBindingImpl;
import com.iot.debugutil.databinding.StepChangeOrderViewBindingImpl;
import com.iot.debugutil.databinding.StepChangePlanViewBindingImpl;
import com.iot.debugutil.databinding.ObvoNexParameterViewBindingImpl;
import com.iot.debugutil.databinding.ObvoNexTimeViewBindingImpl;
import com.iot.debugutil.databinding.ObvoNexViewBindingImpl;
import com.iot.debugutil.databinding.StepElevatorItemBindingImpl;
import com.iot.debugutil.databinding.StepEnableDateViewBindingImpl;
import com.iot.debugutil.databinding.StepFastRunViewBindingImpl;
import com.iot.debugutil.databinding.StepFaultCodeViewBindingImpl;
import com.iot.debugutil.databinding.StepFloorSettingViewBindingImpl;
import com.iot.debugutil.databinding.StepGetPlanViewBindingImpl;
import com.iot.debugutil.databinding.StepGuideViewBindingImpl;
import com.iot.debugutil.databinding.StepNormalRunViewBindingImpl;
import com.iot.debugutil.databinding.StepOperateViewBindingImpl;
import com.iot.debugutil.databinding.StepProductLiteratureViewBindingImpl;
import com.iot.debugutil.databinding.StepUriTypeViewBindingImpl;
import com.iot.debugutil.databinding.SysActiveViewBindingImpl;
import com.iot.debugutil.databinding.SysLockItemBindingImpl;
import com.iot.debugutil.databinding.SysLockPeriodViewBindingImpl;
import com.iot.debugutil.databinding.SysRedefineViewBindingImpl;
import com.iot.debugutil.databinding.TerminalCallViewBindingImpl;
import com.iot.debugutil.databinding.TestPrepareViewBindingImpl;
import com.iot.debugutil.databinding.TtModeViewBindingImpl;
import com.iot.debugutil.databinding.UcmpParamViewBindingImpl;
import com.iot.debugutil.databinding.UcmpTestViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper base class. The class declares no instance fields, and its
 * four lookups read only the static tables below, so every instance behaves the same and needs no
 * setup beyond construction.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 139, in alphabetical order of layout name. Starting at 1
   * matters because SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as
   * "not a layout of this mapper".
   */
  private static final int LAYOUT_BALANCERESULTVIEW = 1;

  /**
   * Every LAYOUT_ constant is private and is read only by the static block and the switch in
   * getDataBinder. Inserting a layout in alphabetical order and renumbering the constants after it
   * therefore changes nothing outside this class; only uniqueness and a value above 0 matter.
   */
  private static final int LAYOUT_BALANCESTATEVIEW = 2;

  private static final int LAYOUT_BASESTATEIOVIEW = 3;

  private static final int LAYOUT_BASESTATESPEEDVIEW = 4;

  private static final int LAYOUT_BASESTATETESTVIEW = 5;

  private static final int LAYOUT_BASICPARAMITEM = 6;

  /**
   * Named after the layout file brake_dyanmic_view with that exact spelling. The tag literal in
   * its switch case and its InnerLayoutIdLookup key use the same spelling, and all three must keep
   * matching for the lookups to connect.
   */
  private static final int LAYOUT_BRAKEDYANMICVIEW = 7;

  /**
   * A separate layout from the one above: brake_dynamic_menu_view has its own constant, put,
   * switch case and tag entry, and the two are never interchangeable.
   */
  private static final int LAYOUT_BRAKEDYNAMICMENUVIEW = 8;

  private static final int LAYOUT_BRAKEINFOVIEW = 9;

  private static final int LAYOUT_BRAKESTATEVIEW = 10;

  private static final int LAYOUT_CALLELEVATORVIEW = 11;

  private static final int LAYOUT_CHANGEFLOORITEM = 12;

  private static final int LAYOUT_CHANGEFLOORVIEW = 13;

  private static final int LAYOUT_CHANGEINFOIMG = 14;

  private static final int LAYOUT_CHANGEINFOIMGITEM = 15;

  private static final int LAYOUT_CHANGEINFOITEM = 16;

  private static final int LAYOUT_CHANGEINFOTITLE = 17;

  private static final int LAYOUT_CHANGEMANIFESTITEM = 18;

  private static final int LAYOUT_CHANGEMANIFESTVIEW = 19;

  private static final int LAYOUT_CHANGEORDERDETAILVIEW = 20;

  private static final int LAYOUT_CHANGEORDERINFOFRGVIEW = 21;

  private static final int LAYOUT_CHANGEPLANITEM = 22;

  private static final int LAYOUT_CLASSICPARAMVIEW = 23;

  private static final int LAYOUT_CODERCALIBRATIONVIEW = 24;

  private static final int LAYOUT_CODERTESTCONDITIONVIEW = 25;

  private static final int LAYOUT_COPYPARAMVIEW = 26;

  private static final int LAYOUT_CPICSTATEITEM = 27;

  private static final int LAYOUT_DEBUGCALLFRGVIEW = 28;

  private static final int LAYOUT_DEBUGEIDVIEW = 29;

  private static final int LAYOUT_DEBUGFAULTINFOVIEW = 30;

  private static final int LAYOUT_DEBUGFLATDIALOG = 31;

  private static final int LAYOUT_DEBUGFLATADJUSTVIEW = 32;

  private static final int LAYOUT_DEBUGFLOORITEM = 33;

  private static final int LAYOUT_DEBUGGUIDEITEM = 34;

  private static final int LAYOUT_DEBUGMENUITEM = 35;

  private static final int LAYOUT_DEBUGMENUVIEW = 36;

  private static final int LAYOUT_DEBUGMSGVIEW = 37;

  private static final int LAYOUT_DEBUGPARAMBITVIEW = 38;

  private static final int LAYOUT_DEBUGPARAMETERITEM = 39;

  private static final int LAYOUT_DEBUGPDFVIEW = 40;

  private static final int LAYOUT_DEBUGRADIOVIEW = 41;

  private static final int LAYOUT_DEBUGRECORDITEM = 42;

  private static final int LAYOUT_DEBUGRECORDVIEW = 43;

  private static final int LAYOUT_DEBUGSERVERFILE = 44;

  private static final int LAYOUT_DEBUGSHAFTDATAVIEW = 45;

  private static final int LAYOUT_DEBUGSHAREKEEPVIEW = 46;

  private static final int LAYOUT_DEBUGSPEEDVIEW = 47;

  private static final int LAYOUT_DEBUGSTATEIOITEM = 48;

  private static final int LAYOUT_DYNAMICPWDVIEW = 49;

  private static final int LAYOUT_ELEMONITORSTATEITEM = 50;

  private static final int LAYOUT_ELESTATEVIEW = 51;

  private static final int LAYOUT_ELEVATORPARAMVIEW = 52;

  private static final int LAYOUT_FAULTCODEITEM = 53;

  private static final int LAYOUT_FILECREATEELEVATORVIEW = 54;

  private static final int LAYOUT_FLATUNIFYVIEW = 55;

  private static final int LAYOUT_FLOORDETAILITEM = 56;

  private static final int LAYOUT_FLOOREDITVIEW = 57;

  private static final int LAYOUT_FLOORSERVERPARENT = 58;

  private static final int LAYOUT_FLOORSERVERVIEW = 59;

  private static final int LAYOUT_GETPLANITEM = 60;

  private static final int LAYOUT_HARMONYCHOOSEVIEW = 61;

  private static final int LAYOUT_INFEREVALUTEVIEW = 62;

  private static final int LAYOUT_KMCODEVIEW = 63;

  private static final int LAYOUT_LADDERREGISTERITEM = 64;

  private static final int LAYOUT_LADDERREGISTERTITLE = 65;

  private static final int LAYOUT_LIMITMODEVIEW = 66;

  private static final int LAYOUT_LIMITERTESTVIEW = 67;

  private static final int LAYOUT_LOADPROGRESSVIEW = 68;

  private static final int LAYOUT_MAINIODETAIL = 69;

  private static final int LAYOUT_MAINIOPARENT = 70;

  private static final int LAYOUT_MAINLOGINVIEW = 71;

  private static final int LAYOUT_MAINMENUITEM = 72;

  private static final int LAYOUT_MAINMENUVIEW = 73;

  private static final int LAYOUT_MBBALANCEMENUVIEW = 74;

  private static final int LAYOUT_MBBALANCEVIEW = 75;

  private static final int LAYOUT_MBLIMITSTATEVIEW = 76;

  private static final int LAYOUT_MBLIMITERINFOVIEW = 77;

  private static final int LAYOUT_MBLIMITERMENUVIEW = 78;

  private static final int LAYOUT_MBOSPEEDACTVIEW = 79;

  private static final int LAYOUT_MBOVERSPEEDTESTVIEW = 80;

  private static final int LAYOUT_MBTESTCONFIRMVIEW = 81;

  private static final int LAYOUT_MBTESTITEM = 82;

  private static final int LAYOUT_MBTESTMENUVIEW = 83;

  private static final int LAYOUT_MBTESTREMINDVIEW = 84;

  private static final int LAYOUT_MBUCMPVIEW = 85;

  private static final int LAYOUT_MICROLEVELITEM = 86;

  private static final int LAYOUT_MICROLEVELVIEW = 87;

  private static final int LAYOUT_MODIFYPWDVIEW = 88;

  private static final int LAYOUT_MONITORSTATEVIEW = 89;

  private static final int LAYOUT_MOTORSTATEVIEW = 90;

  private static final int LAYOUT_MSGDIALOGVIEW = 91;

  private static final int LAYOUT_NORMALEMVIEW = 92;

  private static final int LAYOUT_NORMALSTATEVIEW = 93;

  /**
   * The digit in normal_step1_view is part of the layout name. It carries into the tag
   * "layout/normal_step1_view_0", where the trailing _0 is a separate suffix.
   */
  private static final int LAYOUT_NORMALSTEP1VIEW = 94;

  private static final int LAYOUT_OSPEEDSTATEVIEW = 95;

  private static final int LAYOUT_PARAMDIRECTVIEW = 96;

  private static final int LAYOUT_PARAMLISTVIEW = 97;

  private static final int LAYOUT_PARAMMANIFESTVIEW = 98;

  private static final int LAYOUT_PARAMSAVEVIEW = 99;

  private static final int LAYOUT_PARAMSERVERFILEITEM = 100;

  private static final int LAYOUT_PARAMTYPEDIRECTORY = 101;

  private static final int LAYOUT_PARAMETERDETAILVIEW = 102;

  private static final int LAYOUT_PLANEHEADERVIEW = 103;

  private static final int LAYOUT_PRODUCTLITERATUREITEM = 104;

  private static final int LAYOUT_REGISTERLADDERVIEW = 105;

  private static final int LAYOUT_REMOTEDEBUGCALLVIEW = 106;

  private static final int LAYOUT_SEALMENUVIEW = 107;

  private static final int LAYOUT_SEALTESTVIEW = 108;

  private static final int LAYOUT_SHAFTDATAITEM = 109;

  private static final int LAYOUT_SHAREPARAMVIEW = 110;

  private static final int LAYOUT_SOFTWAREVIEW = 111;

  private static final int LAYOUT_STEPAIVIEW = 112;

  private static final int LAYOUT_STEPCHANGEITEM = 113;

  private static final int LAYOUT_STEPCHANGEORDERLIST = 114;

  private static final int LAYOUT_STEPCHANGEORDERVIEW = 115;

  private static final int LAYOUT_STEPCHANGEPLANVIEW = 116;

  /**
   * Value 117 is reached from R.layout.step_debug_parameter_view, but its switch case builds
   * ObvoNexParameterViewBindingImpl. Here, unlike its neighbours, the binding class name does not
   * follow the layout name.
   */
  private static final int LAYOUT_STEPDEBUGPARAMETERVIEW = 117;

  /**
   * Value 118 pairs layout step_debug_time_view with ObvoNexTimeViewBindingImpl in the switch,
   * following the same pattern as 117.
   */
  private static final int LAYOUT_STEPDEBUGTIMEVIEW = 118;

  /**
   * Value 119 pairs layout step_debug_view with ObvoNexViewBindingImpl in the switch.
   */
  private static final int LAYOUT_STEPDEBUGVIEW = 119;

  private static final int LAYOUT_STEPELEVATORITEM = 120;

  private static final int LAYOUT_STEPENABLEDATEVIEW = 121;

  private static final int LAYOUT_STEPFASTRUNVIEW = 122;

  private static final int LAYOUT_STEPFAULTCODEVIEW = 123;

  private static final int LAYOUT_STEPFLOORSETTINGVIEW = 124;

  private static final int LAYOUT_STEPGETPLANVIEW = 125;

  private static final int LAYOUT_STEPGUIDEVIEW = 126;

  private static final int LAYOUT_STEPNORMALRUNVIEW = 127;

  private static final int LAYOUT_STEPOPERATEVIEW = 128;

  private static final int LAYOUT_STEPPRODUCTLITERATUREVIEW = 129;

  private static final int LAYOUT_STEPURITYPEVIEW = 130;

  private static final int LAYOUT_SYSACTIVEVIEW = 131;

  private static final int LAYOUT_SYSLOCKITEM = 132;

  private static final int LAYOUT_SYSLOCKPERIODVIEW = 133;

  private static final int LAYOUT_SYSREDEFINEVIEW = 134;

  private static final int LAYOUT_TERMINALCALLVIEW = 135;

  private static final int LAYOUT_TESTPREPAREVIEW = 136;

  private static final int LAYOUT_TTMODEVIEW = 137;

  private static final int LAYOUT_UCMPPARAMVIEW = 138;

  /**
   * The highest local id, 139, equals the number of entries, the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and the size hint of the HashMap in InnerLayoutIdLookup. Adding a
   * layout means a new constant plus raising those figures together.
   */
  private static final int LAYOUT_UCMPTESTVIEW = 139;

  /**
   * Keys are platform R.layout ids and values are the local ids above. SparseIntArray keeps its
   * keys sorted and answers get by binary search, so a lookup among 139 keys takes about 8
   * comparisons. The capacity of 139 lets the static block fill it without growing the backing
   * arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(139);

  static {
    // Runs once, when the class is initialised, before any getDataBinder call can read the table.
    // Each line pairs a layout resource with its constant. For example,
    // R.layout.balance_result_view maps to 1, so getDataBinder with that id enters the first
    // switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_result_view, LAYOUT_BALANCERESULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_state_view, LAYOUT_BALANCESTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_state_io_view, LAYOUT_BASESTATEIOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_state_speed_view, LAYOUT_BASESTATESPEEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_state_test_view, LAYOUT_BASESTATETESTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_param_item, LAYOUT_BASICPARAMITEM);
    // A put whose key is already present overwrites the earlier value, so each R.layout id must
    // appear once. If two different layouts shared a local id, one of them would be routed into
    // the other's switch case and fail its tag check with IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brake_dyanmic_view, LAYOUT_BRAKEDYANMICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brake_dynamic_menu_view, LAYOUT_BRAKEDYNAMICMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brake_info_view, LAYOUT_BRAKEINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brake_state_view, LAYOUT_BRAKESTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_elevator_view, LAYOUT_CALLELEVATORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_floor_item, LAYOUT_CHANGEFLOORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_floor_view, LAYOUT_CHANGEFLOORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_info_img, LAYOUT_CHANGEINFOIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_info_img_item, LAYOUT_CHANGEINFOIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_info_item, LAYOUT_CHANGEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_info_title, LAYOUT_CHANGEINFOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_manifest_item, LAYOUT_CHANGEMANIFESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_manifest_view, LAYOUT_CHANGEMANIFESTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_order_detail_view, LAYOUT_CHANGEORDERDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_order_info_frg_view, LAYOUT_CHANGEORDERINFOFRGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_plan_item, LAYOUT_CHANGEPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classic_param_view, LAYOUT_CLASSICPARAMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coder_calibration_view, LAYOUT_CODERCALIBRATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coder_test_condition_view, LAYOUT_CODERTESTCONDITIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.copy_param_view, LAYOUT_COPYPARAMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cpic_state_item, LAYOUT_CPICSTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_call_frg_view, LAYOUT_DEBUGCALLFRGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_eid_view, LAYOUT_DEBUGEIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_fault_info_view, LAYOUT_DEBUGFAULTINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_flat_dialog, LAYOUT_DEBUGFLATDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_flatadjust_view, LAYOUT_DEBUGFLATADJUSTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_floor_item, LAYOUT_DEBUGFLOORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_guide_item, LAYOUT_DEBUGGUIDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_menu_item, LAYOUT_DEBUGMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_menu_view, LAYOUT_DEBUGMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_msg_view, LAYOUT_DEBUGMSGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_param_bit_view, LAYOUT_DEBUGPARAMBITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_parameter_item, LAYOUT_DEBUGPARAMETERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_pdf_view, LAYOUT_DEBUGPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_radio_view, LAYOUT_DEBUGRADIOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_record_item, LAYOUT_DEBUGRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_record_view, LAYOUT_DEBUGRECORDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_server_file, LAYOUT_DEBUGSERVERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_shaft_data_view, LAYOUT_DEBUGSHAFTDATAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_share_keep_view, LAYOUT_DEBUGSHAREKEEPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_speed_view, LAYOUT_DEBUGSPEEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_state_io_item, LAYOUT_DEBUGSTATEIOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_pwd_view, LAYOUT_DYNAMICPWDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ele_monitor_state_item, LAYOUT_ELEMONITORSTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ele_state_view, LAYOUT_ELESTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.elevator_param_view, LAYOUT_ELEVATORPARAMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fault_code_item, LAYOUT_FAULTCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_create_elevator_view, LAYOUT_FILECREATEELEVATORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flat_unify_view, LAYOUT_FLATUNIFYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floor_detail_item, LAYOUT_FLOORDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floor_edit_view, LAYOUT_FLOOREDITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floor_server_parent, LAYOUT_FLOORSERVERPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floor_server_view, LAYOUT_FLOORSERVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.get_plan_item, LAYOUT_GETPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.harmony_choose_view, LAYOUT_HARMONYCHOOSEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infer_evalute_view, LAYOUT_INFEREVALUTEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.km_code_view, LAYOUT_KMCODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ladder_register_item, LAYOUT_LADDERREGISTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ladder_register_title, LAYOUT_LADDERREGISTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.limit_mode_view, LAYOUT_LIMITMODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.limiter_test_view, LAYOUT_LIMITERTESTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_progress_view, LAYOUT_LOADPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_io_detail, LAYOUT_MAINIODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_io_parent, LAYOUT_MAINIOPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_login_view, LAYOUT_MAINLOGINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_menu_item, LAYOUT_MAINMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_menu_view, LAYOUT_MAINMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mb_balance_menu_view, LAYOUT_MBBALANCEMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mb_balance_view, LAYOUT_MBBALANCEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mb_limit_state_view, LAYOUT_MBLIMITSTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mb_limiter_info_view, LAYOUT_MBLIMITERINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mb_limiter_menu_view, LAYOUT_MBLIMITERMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mb_ospeed_act_view, LAYOUT_MBOSPEEDACTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mb_overspeed_test_view, LAYOUT_MBOVERSPEEDTESTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mb_test_confirm_view, LAYOUT_MBTESTCONFIRMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mb_test_item, LAYOUT_MBTESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mb_test_menu_view, LAYOUT_MBTESTMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mb_test_remind_view, LAYOUT_MBTESTREMINDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mb_ucmp_view, LAYOUT_MBUCMPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.micro_level_item, LAYOUT_MICROLEVELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.micro_level_view, LAYOUT_MICROLEVELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modify_pwd_view, LAYOUT_MODIFYPWDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_state_view, LAYOUT_MONITORSTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motor_state_view, LAYOUT_MOTORSTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_dialog_view, LAYOUT_MSGDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.normal_em_view, LAYOUT_NORMALEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.normal_state_view, LAYOUT_NORMALSTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.normal_step1_view, LAYOUT_NORMALSTEP1VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ospeed_state_view, LAYOUT_OSPEEDSTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.param_direct_view, LAYOUT_PARAMDIRECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.param_list_view, LAYOUT_PARAMLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.param_manifest_view, LAYOUT_PARAMMANIFESTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.param_save_view, LAYOUT_PARAMSAVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.param_server_file_item, LAYOUT_PARAMSERVERFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.param_type_directory, LAYOUT_PARAMTYPEDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parameter_detail_view, LAYOUT_PARAMETERDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plane_header_view, LAYOUT_PLANEHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_literature_item, LAYOUT_PRODUCTLITERATUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_ladder_view, LAYOUT_REGISTERLADDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_debug_call_view, LAYOUT_REMOTEDEBUGCALLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seal_menu_view, LAYOUT_SEALMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seal_test_view, LAYOUT_SEALTESTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shaft_data_item, LAYOUT_SHAFTDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_param_view, LAYOUT_SHAREPARAMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.software_view, LAYOUT_SOFTWAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_ai_view, LAYOUT_STEPAIVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_change_item, LAYOUT_STEPCHANGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_change_order_list, LAYOUT_STEPCHANGEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_change_order_view, LAYOUT_STEPCHANGEORDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_change_plan_view, LAYOUT_STEPCHANGEPLANVIEW);
    // The three step_debug layouts enter the table under their layout names, like every other
    // entry; only their switch cases differ in which binding class they build.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_debug_parameter_view, LAYOUT_STEPDEBUGPARAMETERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_debug_time_view, LAYOUT_STEPDEBUGTIMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_debug_view, LAYOUT_STEPDEBUGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_elevator_item, LAYOUT_STEPELEVATORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_enable_date_view, LAYOUT_STEPENABLEDATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_fast_run_view, LAYOUT_STEPFASTRUNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_fault_code_view, LAYOUT_STEPFAULTCODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_floor_setting_view, LAYOUT_STEPFLOORSETTINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_get_plan_view, LAYOUT_STEPGETPLANVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_guide_view, LAYOUT_STEPGUIDEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_normal_run_view, LAYOUT_STEPNORMALRUNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_operate_view, LAYOUT_STEPOPERATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_product_literature_view, LAYOUT_STEPPRODUCTLITERATUREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_uri_type_view, LAYOUT_STEPURITYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sys_active_view, LAYOUT_SYSACTIVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sys_lock_item, LAYOUT_SYSLOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sys_lock_period_view, LAYOUT_SYSLOCKPERIODVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sys_redefine_view, LAYOUT_SYSREDEFINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terminal_call_view, LAYOUT_TERMINALCALLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_prepare_view, LAYOUT_TESTPREPAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tt_mode_view, LAYOUT_TTMODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucmp_param_view, LAYOUT_UCMPPARAMVIEW);
    // The last of 139 puts. A layout missing from this block is never bound by this mapper even if
    // it has a switch case, because get returns 0 and the switch is skipped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucmp_test_view, LAYOUT_UCMPTESTVIEW);
  }

  /**
   * Single-root form: given the root view just inflated for layoutId, it returns the binding for
   * that view, or null when this mapper does not handle the layout. The component argument goes
   * unchanged to the binding constructor and is neither checked nor stored here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the app-wide resource id into the local range 1 to 139. Ids from other modules, and
    // layouts without a binding here, come back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id selects a case. On 0 the method goes straight to returning null
    // without touching view, so an unknown layout never causes a throw here, not even with a null
    // view.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch because every case compares against it. Each case
      // accepts only one exact string of the form layout/<name>_0.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any case. It fails here with a
      // plain RuntimeException rather than the IllegalArgumentException that each case throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. An exact equals against one tag string returns a new
      // binding, and anything else throws IllegalArgumentException quoting the received tag. No
      // case falls through, since each one either returns or throws.
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.balance_result_view gives local id 1 and lands in this case.
        // The tag "layout/balance_result_view_0" builds BalanceResultViewBindingImpl, while the
        // tag "layout/balance_state_view_0" throws with that text in the message.
        case  LAYOUT_BALANCERESULTVIEW: {
          // equals is called on the string literal, not on the tag. A tag that is not a String,
          // such as an Integer, therefore just compares unequal and reaches the throw below
          // instead of raising a ClassCastException.
          if ("layout/balance_result_view_0".equals(tag)) {
            return new BalanceResultViewBindingImpl(component, view);
          }
          // The message names the expected layout and appends the tag by string concatenation,
          // which calls toString on whatever object the view held.
          throw new IllegalArgumentException("The tag for balance_result_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BALANCESTATEVIEW: {
          if ("layout/balance_state_view_0".equals(tag)) {
            return new BalanceStateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for balance_state_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BASESTATEIOVIEW: {
          if ("layout/base_state_io_view_0".equals(tag)) {
            return new BaseStateIoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_state_io_view is invalid. Received: " + tag);
        }
        // Example: a root from base_state_speed_view whose tag was replaced by some other object
        // would land here and throw, because only the exact string layout/base_state_speed_view_0
        // is accepted.
        case  LAYOUT_BASESTATESPEEDVIEW: {
          if ("layout/base_state_speed_view_0".equals(tag)) {
            return new BaseStateSpeedViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_state_speed_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BASESTATETESTVIEW: {
          if ("layout/base_state_test_view_0".equals(tag)) {
            return new BaseStateTestViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_state_test_view is invalid. Received: " + tag);
        }
        // Trace with a list row: local id 6 comes from R.layout.basic_param_item. A row root
        // tagged "layout/basic_param_item_0" gets a new BasicParamItemBindingImpl on every call,
        // since this method caches nothing.
        case  LAYOUT_BASICPARAMITEM: {
          if ("layout/basic_param_item_0".equals(tag)) {
            return new BasicParamItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_param_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BRAKEDYANMICVIEW: {
          if ("layout/brake_dyanmic_view_0".equals(tag)) {
            return new BrakeDyanmicViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brake_dyanmic_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BRAKEDYNAMICMENUVIEW: {
          if ("layout/brake_dynamic_menu_view_0".equals(tag)) {
            return new BrakeDynamicMenuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brake_dynamic_menu_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BRAKEINFOVIEW: {
          if ("layout/brake_info_view_0".equals(tag)) {
            return new BrakeInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brake_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BRAKESTATEVIEW: {
          if ("layout/brake_state_view_0".equals(tag)) {
            return new BrakeStateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brake_state_view is invalid. Received: " + tag);
        }
        // A new binding object is constructed on each call. Calling twice for the same view builds
        // two bindings over one view tree, and nothing here reuses the earlier one.
        case  LAYOUT_CALLELEVATORVIEW: {
          if ("layout/call_elevator_view_0".equals(tag)) {
            return new CallElevatorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_elevator_view is invalid. Received: " + tag);
        }
        // change_floor_item and change_floor_view, ids 12 and 13, are distinct layouts with
        // distinct binding classes. A root tagged for one that reaches the other's case throws
        // instead of building the wrong binding.
        case  LAYOUT_CHANGEFLOORITEM: {
          if ("layout/change_floor_item_0".equals(tag)) {
            return new ChangeFloorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_floor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEFLOORVIEW: {
          if ("layout/change_floor_view_0".equals(tag)) {
            return new ChangeFloorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_floor_view is invalid. Received: " + tag);
        }
        // change_info_img and change_info_img_item (14 and 15) share a prefix, but the test is a
        // whole-string equals. "layout/change_info_img_item_0" never satisfies this case, even
        // though it starts with the same text.
        case  LAYOUT_CHANGEINFOIMG: {
          if ("layout/change_info_img_0".equals(tag)) {
            return new ChangeInfoImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_info_img is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEINFOIMGITEM: {
          if ("layout/change_info_img_item_0".equals(tag)) {
            return new ChangeInfoImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_info_img_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEINFOITEM: {
          if ("layout/change_info_item_0".equals(tag)) {
            return new ChangeInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEINFOTITLE: {
          if ("layout/change_info_title_0".equals(tag)) {
            return new ChangeInfoTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_info_title is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEMANIFESTITEM: {
          if ("layout/change_manifest_item_0".equals(tag)) {
            return new ChangeManifestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_manifest_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEMANIFESTVIEW: {
          if ("layout/change_manifest_view_0".equals(tag)) {
            return new ChangeManifestViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_manifest_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEORDERDETAILVIEW: {
          if ("layout/change_order_detail_view_0".equals(tag)) {
            return new ChangeOrderDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_order_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEORDERINFOFRGVIEW: {
          if ("layout/change_order_info_frg_view_0".equals(tag)) {
            return new ChangeOrderInfoFrgViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_order_info_frg_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPLANITEM: {
          if ("layout/change_plan_item_0".equals(tag)) {
            return new ChangePlanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_plan_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSICPARAMVIEW: {
          if ("layout/classic_param_view_0".equals(tag)) {
            return new ClassicParamViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classic_param_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CODERCALIBRATIONVIEW: {
          if ("layout/coder_calibration_view_0".equals(tag)) {
            return new CoderCalibrationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coder_calibration_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CODERTESTCONDITIONVIEW: {
          if ("layout/coder_test_condition_view_0".equals(tag)) {
            return new CoderTestConditionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coder_test_condition_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COPYPARAMVIEW: {
          if ("layout/copy_param_view_0".equals(tag)) {
            return new CopyParamViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for copy_param_view is invalid. Received: " + tag);
        }
        // The comparison is case-sensitive. A tag such as "layout/Cpic_state_item_0" differs in
        // its first letter after the slash and throws here.
        case  LAYOUT_CPICSTATEITEM: {
          if ("layout/cpic_state_item_0".equals(tag)) {
            return new CpicStateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cpic_state_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEBUGCALLFRGVIEW: {
          if ("layout/debug_call_frg_view_0".equals(tag)) {
            return new DebugCallFrgViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_call_frg_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DEBUGEIDVIEW: {
          if ("layout/debug_eid_view_0".equals(tag)) {
            return new DebugEidViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_eid_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DEBUGFAULTINFOVIEW: {
          if ("layout/debug_fault_info_view_0".equals(tag)) {
            return new DebugFaultInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_fault_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DEBUGFLATDIALOG: {
          if ("layout/debug_flat_dialog_0".equals(tag)) {
            return new DebugFlatDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_flat_dialog is invalid. Received: " + tag);
        }
        // debug_flatadjust_view has no underscore inside flatadjust, and its tag must use that
        // exact form, layout/debug_flatadjust_view_0. The debug_flat_dialog case just before it
        // keeps its own underscores.
        case  LAYOUT_DEBUGFLATADJUSTVIEW: {
          if ("layout/debug_flatadjust_view_0".equals(tag)) {
            return new DebugFlatadjustViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_flatadjust_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DEBUGFLOORITEM: {
          if ("layout/debug_floor_item_0".equals(tag)) {
            return new DebugFloorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_floor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEBUGGUIDEITEM: {
          if ("layout/debug_guide_item_0".equals(tag)) {
            return new DebugGuideItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_guide_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEBUGMENUITEM: {
          if ("layout/debug_menu_item_0".equals(tag)) {
            return new DebugMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_menu_item is invalid. Received: " + tag);
        }
        // Ids follow the alphabetical order of the layout names, and _item sorts before _view.
        // debug_menu_item is therefore 35 and debug_menu_view is 36, one above it.
        case  LAYOUT_DEBUGMENUVIEW: {
          if ("layout/debug_menu_view_0".equals(tag)) {
            return new DebugMenuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_menu_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DEBUGMSGVIEW: {
          if ("layout/debug_msg_view_0".equals(tag)) {
            return new DebugMsgViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_msg_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DEBUGPARAMBITVIEW: {
          if ("layout/debug_param_bit_view_0".equals(tag)) {
            return new DebugParamBitViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_param_bit_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DEBUGPARAMETERITEM: {
          if ("layout/debug_parameter_item_0".equals(tag)) {
            return new DebugParameterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_parameter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEBUGPDFVIEW: {
          if ("layout/debug_pdf_view_0".equals(tag)) {
            return new DebugPdfViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_pdf_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DEBUGRADIOVIEW: {
          if ("layout/debug_radio_view_0".equals(tag)) {
            return new DebugRadioViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_radio_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DEBUGRECORDITEM: {
          if ("layout/debug_record_item_0".equals(tag)) {
            return new DebugRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEBUGRECORDVIEW: {
          if ("layout/debug_record_view_0".equals(tag)) {
            return new DebugRecordViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_record_view is invalid. Received: " + tag);
        }
        // debug_server_file has no _view or _item ending, but its tag still follows the same rule:
        // the layout name plus _0 under the layout/ prefix.
        case  LAYOUT_DEBUGSERVERFILE: {
          if ("layout/debug_server_file_0".equals(tag)) {
            return new DebugServerFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_server_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DEBUGSHAFTDATAVIEW: {
          if ("layout/debug_shaft_data_view_0".equals(tag)) {
            return new DebugShaftDataViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_shaft_data_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DEBUGSHAREKEEPVIEW: {
          if ("layout/debug_share_keep_view_0".equals(tag)) {
            return new DebugShareKeepViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_share_keep_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DEBUGSPEEDVIEW: {
          if ("layout/debug_speed_view_0".equals(tag)) {
            return new DebugSpeedViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_speed_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DEBUGSTATEIOITEM: {
          if ("layout/debug_state_io_item_0".equals(tag)) {
            return new DebugStateIoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_state_io_item is invalid. Received: " + tag);
        }
        // The exception for a bad tag is unchecked. It propagates out of getDataBinder to whatever
        // inflation call asked for the binding, and nothing in this class catches it.
        case  LAYOUT_DYNAMICPWDVIEW: {
          if ("layout/dynamic_pwd_view_0".equals(tag)) {
            return new DynamicPwdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_pwd_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMONITORSTATEITEM: {
          if ("layout/ele_monitor_state_item_0".equals(tag)) {
            return new EleMonitorStateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ele_monitor_state_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ELESTATEVIEW: {
          if ("layout/ele_state_view_0".equals(tag)) {
            return new EleStateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ele_state_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEVATORPARAMVIEW: {
          if ("layout/elevator_param_view_0".equals(tag)) {
            return new ElevatorParamViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elevator_param_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FAULTCODEITEM: {
          if ("layout/fault_code_item_0".equals(tag)) {
            return new FaultCodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fault_code_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILECREATEELEVATORVIEW: {
          if ("layout/file_create_elevator_view_0".equals(tag)) {
            return new FileCreateElevatorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_create_elevator_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FLATUNIFYVIEW: {
          if ("layout/flat_unify_view_0".equals(tag)) {
            return new FlatUnifyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flat_unify_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOORDETAILITEM: {
          if ("layout/floor_detail_item_0".equals(tag)) {
            return new FloorDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floor_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOOREDITVIEW: {
          if ("layout/floor_edit_view_0".equals(tag)) {
            return new FloorEditViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floor_edit_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOORSERVERPARENT: {
          if ("layout/floor_server_parent_0".equals(tag)) {
            return new FloorServerParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floor_server_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOORSERVERVIEW: {
          if ("layout/floor_server_view_0".equals(tag)) {
            return new FloorServerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floor_server_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GETPLANITEM: {
          if ("layout/get_plan_item_0".equals(tag)) {
            return new GetPlanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for get_plan_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HARMONYCHOOSEVIEW: {
          if ("layout/harmony_choose_view_0".equals(tag)) {
            return new HarmonyChooseViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for harmony_choose_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INFEREVALUTEVIEW: {
          if ("layout/infer_evalute_view_0".equals(tag)) {
            return new InferEvaluteViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for infer_evalute_view is invalid. Received: " + tag);
        }
        case  LAYOUT_KMCODEVIEW: {
          if ("layout/km_code_view_0".equals(tag)) {
            return new KmCodeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for km_code_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LADDERREGISTERITEM: {
          if ("layout/ladder_register_item_0".equals(tag)) {
            return new LadderRegisterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ladder_register_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LADDERREGISTERTITLE: {
          if ("layout/ladder_register_title_0".equals(tag)) {
            return new LadderRegisterTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ladder_register_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LIMITMODEVIEW: {
          if ("layout/limit_mode_view_0".equals(tag)) {
            return new LimitModeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for limit_mode_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LIMITERTESTVIEW: {
          if ("layout/limiter_test_view_0".equals(tag)) {
            return new LimiterTestViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for limiter_test_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADPROGRESSVIEW: {
          if ("layout/load_progress_view_0".equals(tag)) {
            return new LoadProgressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_progress_view is invalid. Received: " + tag);
        }
        // main_io_detail and main_io_parent (69 and 70) are separate layouts. A parent root that
        // reaches this case throws rather than falling back to the parent's binding.
        case  LAYOUT_MAINIODETAIL: {
          if ("layout/main_io_detail_0".equals(tag)) {
            return new MainIoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_io_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINIOPARENT: {
          if ("layout/main_io_parent_0".equals(tag)) {
            return new MainIoParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_io_parent is invalid. Received: " + tag);
        }
        // Trace for id 71: a root tagged "layout/main_login_view_0" returns
        // MainLoginViewBindingImpl. The same text with a trailing space fails equals and throws,
        // because no trimming is done.
        case  LAYOUT_MAINLOGINVIEW: {
          if ("layout/main_login_view_0".equals(tag)) {
            return new MainLoginViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_login_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMENUITEM: {
          if ("layout/main_menu_item_0".equals(tag)) {
            return new MainMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMENUVIEW: {
          if ("layout/main_menu_view_0".equals(tag)) {
            return new MainMenuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_menu_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MBBALANCEMENUVIEW: {
          if ("layout/mb_balance_menu_view_0".equals(tag)) {
            return new MbBalanceMenuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mb_balance_menu_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MBBALANCEVIEW: {
          if ("layout/mb_balance_view_0".equals(tag)) {
            return new MbBalanceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mb_balance_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MBLIMITSTATEVIEW: {
          if ("layout/mb_limit_state_view_0".equals(tag)) {
            return new MbLimitStateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mb_limit_state_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MBLIMITERINFOVIEW: {
          if ("layout/mb_limiter_info_view_0".equals(tag)) {
            return new MbLimiterInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mb_limiter_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MBLIMITERMENUVIEW: {
          if ("layout/mb_limiter_menu_view_0".equals(tag)) {
            return new MbLimiterMenuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mb_limiter_menu_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MBOSPEEDACTVIEW: {
          if ("layout/mb_ospeed_act_view_0".equals(tag)) {
            return new MbOspeedActViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mb_ospeed_act_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MBOVERSPEEDTESTVIEW: {
          if ("layout/mb_overspeed_test_view_0".equals(tag)) {
            return new MbOverspeedTestViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mb_overspeed_test_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MBTESTCONFIRMVIEW: {
          if ("layout/mb_test_confirm_view_0".equals(tag)) {
            return new MbTestConfirmViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mb_test_confirm_view is invalid. Received: " + tag);
        }
        // mb_test_item (82) sits between mb_test_confirm_view and mb_test_menu_view in
        // alphabetical order. Its binding, MbTestItemBindingImpl, is built only when its exact tag
        // is present.
        case  LAYOUT_MBTESTITEM: {
          if ("layout/mb_test_item_0".equals(tag)) {
            return new MbTestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mb_test_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MBTESTMENUVIEW: {
          if ("layout/mb_test_menu_view_0".equals(tag)) {
            return new MbTestMenuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mb_test_menu_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MBTESTREMINDVIEW: {
          if ("layout/mb_test_remind_view_0".equals(tag)) {
            return new MbTestRemindViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mb_test_remind_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MBUCMPVIEW: {
          if ("layout/mb_ucmp_view_0".equals(tag)) {
            return new MbUcmpViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mb_ucmp_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MICROLEVELITEM: {
          if ("layout/micro_level_item_0".equals(tag)) {
            return new MicroLevelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for micro_level_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MICROLEVELVIEW: {
          if ("layout/micro_level_view_0".equals(tag)) {
            return new MicroLevelViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for micro_level_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODIFYPWDVIEW: {
          if ("layout/modify_pwd_view_0".equals(tag)) {
            return new ModifyPwdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modify_pwd_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORSTATEVIEW: {
          if ("layout/monitor_state_view_0".equals(tag)) {
            return new MonitorStateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_state_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTORSTATEVIEW: {
          if ("layout/motor_state_view_0".equals(tag)) {
            return new MotorStateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motor_state_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGDIALOGVIEW: {
          if ("layout/msg_dialog_view_0".equals(tag)) {
            return new MsgDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NORMALEMVIEW: {
          if ("layout/normal_em_view_0".equals(tag)) {
            return new NormalEmViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for normal_em_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NORMALSTATEVIEW: {
          if ("layout/normal_state_view_0".equals(tag)) {
            return new NormalStateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for normal_state_view is invalid. Received: " + tag);
        }
        // The tag literal keeps the digit from the layout name, so "layout/normal_step1_view_0" is
        // the only accepted value and "layout/normal_step_view_0" throws.
        case  LAYOUT_NORMALSTEP1VIEW: {
          if ("layout/normal_step1_view_0".equals(tag)) {
            return new NormalStep1ViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for normal_step1_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OSPEEDSTATEVIEW: {
          if ("layout/ospeed_state_view_0".equals(tag)) {
            return new OspeedStateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ospeed_state_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PARAMDIRECTVIEW: {
          if ("layout/param_direct_view_0".equals(tag)) {
            return new ParamDirectViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for param_direct_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PARAMLISTVIEW: {
          if ("layout/param_list_view_0".equals(tag)) {
            return new ParamListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for param_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PARAMMANIFESTVIEW: {
          if ("layout/param_manifest_view_0".equals(tag)) {
            return new ParamManifestViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for param_manifest_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PARAMSAVEVIEW: {
          if ("layout/param_save_view_0".equals(tag)) {
            return new ParamSaveViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for param_save_view is invalid. Received: " + tag);
        }
        // Only the _0 suffix is accepted. A tag for the same layout with another numeric suffix,
        // such as layout/param_server_file_item_1, fails this case, and getLayoutId has no key for
        // it either.
        case  LAYOUT_PARAMSERVERFILEITEM: {
          if ("layout/param_server_file_item_0".equals(tag)) {
            return new ParamServerFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for param_server_file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PARAMTYPEDIRECTORY: {
          if ("layout/param_type_directory_0".equals(tag)) {
            return new ParamTypeDirectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for param_type_directory is invalid. Received: " + tag);
        }
        case  LAYOUT_PARAMETERDETAILVIEW: {
          if ("layout/parameter_detail_view_0".equals(tag)) {
            return new ParameterDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for parameter_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLANEHEADERVIEW: {
          if ("layout/plane_header_view_0".equals(tag)) {
            return new PlaneHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plane_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTLITERATUREITEM: {
          if ("layout/product_literature_item_0".equals(tag)) {
            return new ProductLiteratureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_literature_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERLADDERVIEW: {
          if ("layout/register_ladder_view_0".equals(tag)) {
            return new RegisterLadderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_ladder_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOTEDEBUGCALLVIEW: {
          if ("layout/remote_debug_call_view_0".equals(tag)) {
            return new RemoteDebugCallViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remote_debug_call_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEALMENUVIEW: {
          if ("layout/seal_menu_view_0".equals(tag)) {
            return new SealMenuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seal_menu_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEALTESTVIEW: {
          if ("layout/seal_test_view_0".equals(tag)) {
            return new SealTestViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seal_test_view is invalid. Received: " + tag);
        }
        // shaft_data_item (109) and debug_shaft_data_view (45) share a word but are unrelated
        // entries. Each has its own tag and binding class, and neither case accepts the other's
        // tag.
        case  LAYOUT_SHAFTDATAITEM: {
          if ("layout/shaft_data_item_0".equals(tag)) {
            return new ShaftDataItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shaft_data_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREPARAMVIEW: {
          if ("layout/share_param_view_0".equals(tag)) {
            return new ShareParamViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_param_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SOFTWAREVIEW: {
          if ("layout/software_view_0".equals(tag)) {
            return new SoftwareViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for software_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPAIVIEW: {
          if ("layout/step_ai_view_0".equals(tag)) {
            return new StepAiViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_ai_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPCHANGEITEM: {
          if ("layout/step_change_item_0".equals(tag)) {
            return new StepChangeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_change_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPCHANGEORDERLIST: {
          if ("layout/step_change_order_list_0".equals(tag)) {
            return new StepChangeOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_change_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPCHANGEORDERVIEW: {
          if ("layout/step_change_order_view_0".equals(tag)) {
            return new StepChangeOrderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_change_order_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPCHANGEPLANVIEW: {
          if ("layout/step_change_plan_view_0".equals(tag)) {
            return new StepChangePlanViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_change_plan_view is invalid. Received: " + tag);
        }
        // Local id 117: the tag and the message use the layout name step_debug_parameter_view,
        // while the object built is ObvoNexParameterViewBindingImpl. When tracing this case from
        // the binding class, search for the layout name instead.
        case  LAYOUT_STEPDEBUGPARAMETERVIEW: {
          if ("layout/step_debug_parameter_view_0".equals(tag)) {
            return new ObvoNexParameterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_debug_parameter_view is invalid. Received: " + tag);
        }
        // Id 118 follows the same pattern: the tag for layout step_debug_time_view yields
        // ObvoNexTimeViewBindingImpl.
        case  LAYOUT_STEPDEBUGTIMEVIEW: {
          if ("layout/step_debug_time_view_0".equals(tag)) {
            return new ObvoNexTimeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_debug_time_view is invalid. Received: " + tag);
        }
        // Id 119: the tag for layout step_debug_view yields ObvoNexViewBindingImpl. The message
        // still names the layout, not the binding class.
        case  LAYOUT_STEPDEBUGVIEW: {
          if ("layout/step_debug_view_0".equals(tag)) {
            return new ObvoNexViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_debug_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPELEVATORITEM: {
          if ("layout/step_elevator_item_0".equals(tag)) {
            return new StepElevatorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_elevator_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPENABLEDATEVIEW: {
          if ("layout/step_enable_date_view_0".equals(tag)) {
            return new StepEnableDateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_enable_date_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPFASTRUNVIEW: {
          if ("layout/step_fast_run_view_0".equals(tag)) {
            return new StepFastRunViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_fast_run_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPFAULTCODEVIEW: {
          if ("layout/step_fault_code_view_0".equals(tag)) {
            return new StepFaultCodeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_fault_code_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPFLOORSETTINGVIEW: {
          if ("layout/step_floor_setting_view_0".equals(tag)) {
            return new StepFloorSettingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_floor_setting_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPGETPLANVIEW: {
          if ("layout/step_get_plan_view_0".equals(tag)) {
            return new StepGetPlanViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_get_plan_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPGUIDEVIEW: {
          if ("layout/step_guide_view_0".equals(tag)) {
            return new StepGuideViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_guide_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPNORMALRUNVIEW: {
          if ("layout/step_normal_run_view_0".equals(tag)) {
            return new StepNormalRunViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_normal_run_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPOPERATEVIEW: {
          if ("layout/step_operate_view_0".equals(tag)) {
            return new StepOperateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_operate_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPPRODUCTLITERATUREVIEW: {
          if ("layout/step_product_literature_view_0".equals(tag)) {
            return new StepProductLiteratureViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_product_literature_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPURITYPEVIEW: {
          if ("layout/step_uri_type_view_0".equals(tag)) {
            return new StepUriTypeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_uri_type_view is invalid. Received: " + tag);
        }
        // sys_active_view is id 131. The sys_ group runs from 131 to 134, and each entry is a
        // separate case with its own tag literal.
        case  LAYOUT_SYSACTIVEVIEW: {
          if ("layout/sys_active_view_0".equals(tag)) {
            return new SysActiveViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sys_active_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SYSLOCKITEM: {
          if ("layout/sys_lock_item_0".equals(tag)) {
            return new SysLockItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sys_lock_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SYSLOCKPERIODVIEW: {
          if ("layout/sys_lock_period_view_0".equals(tag)) {
            return new SysLockPeriodViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sys_lock_period_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SYSREDEFINEVIEW: {
          if ("layout/sys_redefine_view_0".equals(tag)) {
            return new SysRedefineViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sys_redefine_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMINALCALLVIEW: {
          if ("layout/terminal_call_view_0".equals(tag)) {
            return new TerminalCallViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terminal_call_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTPREPAREVIEW: {
          if ("layout/test_prepare_view_0".equals(tag)) {
            return new TestPrepareViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_prepare_view is invalid. Received: " + tag);
        }
        // tt_mode_view, id 137, has one of the shortest tags, yet still needs the full layout/
        // prefix. A bare "tt_mode_view_0" throws here.
        case  LAYOUT_TTMODEVIEW: {
          if ("layout/tt_mode_view_0".equals(tag)) {
            return new TtModeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tt_mode_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UCMPPARAMVIEW: {
          if ("layout/ucmp_param_view_0".equals(tag)) {
            return new UcmpParamViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ucmp_param_view is invalid. Received: " + tag);
        }
        // The last case, local id 139. Each constant from 1 to 139 has a case, so while the table
        // and the constants stay in step, any positive local id either returns or throws inside
        // the switch.
        case  LAYOUT_UCMPTESTVIEW: {
          if ("layout/ucmp_test_view_0".equals(tag)) {
            return new UcmpTestViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ucmp_test_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in the table. Returning null rather than throwing signals that
    // this mapper does not bind the layout, so a caller can try other mappers, such as those from
    // collectDependencies.
    return null;
  }

  /**
   * Multi-root form, for a layout inflated into several sibling views. Only views[0] is inspected
   * and no branch builds a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot go out of bounds. An empty array returns null
    // even for a layout that this mapper knows.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-local conversion as in the single-view overload; 0 means the layout is
    // not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read, and the remaining views are never examined. A null
      // element at index 0 makes getTag throw NullPointerException.
      final Object tag = views[0].getTag();
      // A known layout whose first root has no tag throws, as in the single-view overload. A
      // tagged root falls out of the block with no binding created.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and also for known layouts whose first root is tagged, since
    // the block above never constructs anything.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the platform layout id. It reads
   * InnerLayoutIdLookup, so the result is an R.layout value, not a local id between 1 and 139.
   */
  @Override
  public int getLayoutId(String tag) {
    // Early return only: HashMap.get(null) would also miss here and be mapped to 0 below, so the
    // outcome for null is the same either way.
    if (tag == null) {
      return 0;
    }
    // Trace: "layout/mb_test_item_0" returns R.layout.mb_test_item, while "mb_test_item" without
    // the prefix and suffix has no key and returns 0. Matching is exact and case-sensitive.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the ternary turns a miss into 0
    // before the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name through InnerBrLookup. SparseArray.get returns null
   * for an absent key, and the result goes back unchecked. For example, 36 gives "speed", while 41
   * or -1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns further mappers for layouts and property ids outside this module: the androidx base
   * adapters mapper and the mapper of the baselib package. Each call builds fresh instances in a
   * new list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elrivel.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from bindable property ids to property names, read by convertBrIdToString. Ids run
   * densely from 0 to 40, with the names in alphabetical order after the "_all" entry at 0.
   */
  public static class InnerBrLookup {
    /**
     * The field is public static final, so the reference cannot change, but the SparseArray it
     * points to stays mutable. Its capacity of 41 fits the 41 puts below exactly.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      // Id 0, "_all", is not a single property. Data binding uses it in change notifications to
      // mean that every property changed.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "branch");
      sKeys.put(3, "btBean");
      sKeys.put(4, "btName");
      sKeys.put(5, "btnMessage");
      sKeys.put(6, "connect");
      sKeys.put(7, "cpicValue");
      sKeys.put(8, "current");
      sKeys.put(9, "direct");
      sKeys.put(10, "display");
      sKeys.put(11, "displayFloor");
      sKeys.put(12, "doorState");
      sKeys.put(13, "doorWidth");
      sKeys.put(14, "eleState");
      sKeys.put(15, "enable");
      sKeys.put(16, "endTime");
      sKeys.put(17, "expand");
      sKeys.put(18, "floorCount");
      sKeys.put(19, "front");
      sKeys.put(20, "frontDoor");
      sKeys.put(21, "highStr");
      sKeys.put(22, "inspect");
      sKeys.put(23, "inspectDn");
      sKeys.put(24, "inspectUp");
      // Names are stored exactly as declared. convertBrIdToString(25) returns "io_checked" with
      // its underscore, not a camel-case form like its neighbours.
      sKeys.put(25, "io_checked");
      sKeys.put(26, "level");
      sKeys.put(27, "load");
      sKeys.put(28, "machineRoom");
      sKeys.put(29, "phone");
      sKeys.put(30, "portInfo");
      sKeys.put(31, "propertyValue");
      sKeys.put(32, "quantityStr");
      sKeys.put(33, "realValue");
      sKeys.put(34, "rear");
      sKeys.put(35, "rearDoor");
      sKeys.put(36, "speed");
      sKeys.put(37, "startTime");
      sKeys.put(38, "state");
      sKeys.put(39, "stop");
      // The last entry, id 40: convertBrIdToString(40) gives "voltage", and 41, one past the
      // table, gives null.
      sKeys.put(40, "voltage");
    }
  }

  /**
   * Table from root-view tag strings to R.layout ids, read by getLayoutId. It lists the same 139
   * layouts as INTERNAL_LAYOUT_ID_LOOKUP, with each layout name wrapped as layout/<name>_0, the
   * same strings the switch in getDataBinder compares.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap given an initial capacity of 139 rounds its table up to 256 buckets, with a resize
     * threshold of 192 at the default 0.75 load factor. The 139 puts below therefore never trigger
     * a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(139);

    static {
      // Each key must stay identical to the literal in the matching switch case; otherwise
      // getLayoutId returns an id for which getDataBinder rejects that same tag. Here the key
      // yields R.layout.balance_result_view, and getDataBinder for that id accepts exactly this
      // string.
      sKeys.put("layout/balance_result_view_0", R.layout.balance_result_view);
      sKeys.put("layout/balance_state_view_0", R.layout.balance_state_view);
      sKeys.put("layout/base_state_io_view_0", R.layout.base_state_io_view);
      sKeys.put("layout/base_state_speed_view_0", R.layout.base_state_speed_view);
      sKeys.put("layout/base_state_test_view_0", R.layout.base_state_test_view);
      sKeys.put("layout/basic_param_item_0", R.layout.basic_param_item);
      sKeys.put("layout/brake_dyanmic_view_0", R.layout.brake_dyanmic_view);
      sKeys.put("layout/brake_dynamic_menu_view_0", R.layout.brake_dynamic_menu_view);
      sKeys.put("layout/brake_info_view_0", R.layout.brake_info_view);
      sKeys.put("layout/brake_state_view_0", R.layout.brake_state_view);
      sKeys.put("layout/call_elevator_view_0", R.layout.call_elevator_view);
      sKeys.put("layout/change_floor_item_0", R.layout.change_floor_item);
      sKeys.put("layout/change_floor_view_0", R.layout.change_floor_view);
      sKeys.put("layout/change_info_img_0", R.layout.change_info_img);
      sKeys.put("layout/change_info_img_item_0", R.layout.change_info_img_item);
      sKeys.put("layout/change_info_item_0", R.layout.change_info_item);
      sKeys.put("layout/change_info_title_0", R.layout.change_info_title);
      sKeys.put("layout/change_manifest_item_0", R.layout.change_manifest_item);
      sKeys.put("layout/change_manifest_view_0", R.layout.change_manifest_view);
      sKeys.put("layout/change_order_detail_view_0", R.layout.change_order_detail_view);
      sKeys.put("layout/change_order_info_frg_view_0", R.layout.change_order_info_frg_view);
      sKeys.put("layout/change_plan_item_0", R.layout.change_plan_item);
      sKeys.put("layout/classic_param_view_0", R.layout.classic_param_view);
      sKeys.put("layout/coder_calibration_view_0", R.layout.coder_calibration_view);
      sKeys.put("layout/coder_test_condition_view_0", R.layout.coder_test_condition_view);
      sKeys.put("layout/copy_param_view_0", R.layout.copy_param_view);
      sKeys.put("layout/cpic_state_item_0", R.layout.cpic_state_item);
      sKeys.put("layout/debug_call_frg_view_0", R.layout.debug_call_frg_view);
      sKeys.put("layout/debug_eid_view_0", R.layout.debug_eid_view);
      sKeys.put("layout/debug_fault_info_view_0", R.layout.debug_fault_info_view);
      sKeys.put("layout/debug_flat_dialog_0", R.layout.debug_flat_dialog);
      sKeys.put("layout/debug_flatadjust_view_0", R.layout.debug_flatadjust_view);
      sKeys.put("layout/debug_floor_item_0", R.layout.debug_floor_item);
      sKeys.put("layout/debug_guide_item_0", R.layout.debug_guide_item);
      sKeys.put("layout/debug_menu_item_0", R.layout.debug_menu_item);
      sKeys.put("layout/debug_menu_view_0", R.layout.debug_menu_view);
      sKeys.put("layout/debug_msg_view_0", R.layout.debug_msg_view);
      sKeys.put("layout/debug_param_bit_view_0", R.layout.debug_param_bit_view);
      sKeys.put("layout/debug_parameter_item_0", R.layout.debug_parameter_item);
      sKeys.put("layout/debug_pdf_view_0", R.layout.debug_pdf_view);
      sKeys.put("layout/debug_radio_view_0", R.layout.debug_radio_view);
      sKeys.put("layout/debug_record_item_0", R.layout.debug_record_item);
      sKeys.put("layout/debug_record_view_0", R.layout.debug_record_view);
      sKeys.put("layout/debug_server_file_0", R.layout.debug_server_file);
      sKeys.put("layout/debug_shaft_data_view_0", R.layout.debug_shaft_data_view);
      sKeys.put("layout/debug_share_keep_view_0", R.layout.debug_share_keep_view);
      sKeys.put("layout/debug_speed_view_0", R.layout.debug_speed_view);
      sKeys.put("layout/debug_state_io_item_0", R.layout.debug_state_io_item);
      sKeys.put("layout/dynamic_pwd_view_0", R.layout.dynamic_pwd_view);
      sKeys.put("layout/ele_monitor_state_item_0", R.layout.ele_monitor_state_item);
      sKeys.put("layout/ele_state_view_0", R.layout.ele_state_view);
      sKeys.put("layout/elevator_param_view_0", R.layout.elevator_param_view);
      sKeys.put("layout/fault_code_item_0", R.layout.fault_code_item);
      sKeys.put("layout/file_create_elevator_view_0", R.layout.file_create_elevator_view);
      sKeys.put("layout/flat_unify_view_0", R.layout.flat_unify_view);
      sKeys.put("layout/floor_detail_item_0", R.layout.floor_detail_item);
      sKeys.put("layout/floor_edit_view_0", R.layout.floor_edit_view);
      sKeys.put("layout/floor_server_parent_0", R.layout.floor_server_parent);
      sKeys.put("layout/floor_server_view_0", R.layout.floor_server_view);
      sKeys.put("layout/get_plan_item_0", R.layout.get_plan_item);
      sKeys.put("layout/harmony_choose_view_0", R.layout.harmony_choose_view);
      sKeys.put("layout/infer_evalute_view_0", R.layout.infer_evalute_view);
      sKeys.put("layout/km_code_view_0", R.layout.km_code_view);
      sKeys.put("layout/ladder_register_item_0", R.layout.ladder_register_item);
      sKeys.put("layout/ladder_register_title_0", R.layout.ladder_register_title);
      sKeys.put("layout/limit_mode_view_0", R.layout.limit_mode_view);
      sKeys.put("layout/limiter_test_view_0", R.layout.limiter_test_view);
      sKeys.put("layout/load_progress_view_0", R.layout.load_progress_view);
      sKeys.put("layout/main_io_detail_0", R.layout.main_io_detail);
      sKeys.put("layout/main_io_parent_0", R.layout.main_io_parent);
      sKeys.put("layout/main_login_view_0", R.layout.main_login_view);
      sKeys.put("layout/main_menu_item_0", R.layout.main_menu_item);
      sKeys.put("layout/main_menu_view_0", R.layout.main_menu_view);
      sKeys.put("layout/mb_balance_menu_view_0", R.layout.mb_balance_menu_view);
      sKeys.put("layout/mb_balance_view_0", R.layout.mb_balance_view);
      sKeys.put("layout/mb_limit_state_view_0", R.layout.mb_limit_state_view);
      sKeys.put("layout/mb_limiter_info_view_0", R.layout.mb_limiter_info_view);
      sKeys.put("layout/mb_limiter_menu_view_0", R.layout.mb_limiter_menu_view);
      sKeys.put("layout/mb_ospeed_act_view_0", R.layout.mb_ospeed_act_view);
      sKeys.put("layout/mb_overspeed_test_view_0", R.layout.mb_overspeed_test_view);
      sKeys.put("layout/mb_test_confirm_view_0", R.layout.mb_test_confirm_view);
      sKeys.put("layout/mb_test_item_0", R.layout.mb_test_item);
      sKeys.put("layout/mb_test_menu_view_0", R.layout.mb_test_menu_view);
      sKeys.put("layout/mb_test_remind_view_0", R.layout.mb_test_remind_view);
      sKeys.put("layout/mb_ucmp_view_0", R.layout.mb_ucmp_view);
      sKeys.put("layout/micro_level_item_0", R.layout.micro_level_item);
      sKeys.put("layout/micro_level_view_0", R.layout.micro_level_view);
      sKeys.put("layout/modify_pwd_view_0", R.layout.modify_pwd_view);
      sKeys.put("layout/monitor_state_view_0", R.layout.monitor_state_view);
      sKeys.put("layout/motor_state_view_0", R.layout.motor_state_view);
      sKeys.put("layout/msg_dialog_view_0", R.layout.msg_dialog_view);
      sKeys.put("layout/normal_em_view_0", R.layout.normal_em_view);
      sKeys.put("layout/normal_state_view_0", R.layout.normal_state_view);
      sKeys.put("layout/normal_step1_view_0", R.layout.normal_step1_view);
      sKeys.put("layout/ospeed_state_view_0", R.layout.ospeed_state_view);
      sKeys.put("layout/param_direct_view_0", R.layout.param_direct_view);
      sKeys.put("layout/param_list_view_0", R.layout.param_list_view);
      sKeys.put("layout/param_manifest_view_0", R.layout.param_manifest_view);
      sKeys.put("layout/param_save_view_0", R.layout.param_save_view);
      sKeys.put("layout/param_server_file_item_0", R.layout.param_server_file_item);
      sKeys.put("layout/param_type_directory_0", R.layout.param_type_directory);
      sKeys.put("layout/parameter_detail_view_0", R.layout.parameter_detail_view);
      sKeys.put("layout/plane_header_view_0", R.layout.plane_header_view);
      sKeys.put("layout/product_literature_item_0", R.layout.product_literature_item);
      sKeys.put("layout/register_ladder_view_0", R.layout.register_ladder_view);
      sKeys.put("layout/remote_debug_call_view_0", R.layout.remote_debug_call_view);
      sKeys.put("layout/seal_menu_view_0", R.layout.seal_menu_view);
      sKeys.put("layout/seal_test_view_0", R.layout.seal_test_view);
      sKeys.put("layout/shaft_data_item_0", R.layout.shaft_data_item);
      sKeys.put("layout/share_param_view_0", R.layout.share_param_view);
      sKeys.put("layout/software_view_0", R.layout.software_view);
      sKeys.put("layout/step_ai_view_0", R.layout.step_ai_view);
      sKeys.put("layout/step_change_item_0", R.layout.step_change_item);
      sKeys.put("layout/step_change_order_list_0", R.layout.step_change_order_list);
      sKeys.put("layout/step_change_order_view_0", R.layout.step_change_order_view);
      sKeys.put("layout/step_change_plan_view_0", R.layout.step_change_plan_view);
      // The step_debug keys follow the layout names, like the rest, and nothing in this table
      // refers to the ObvoNex binding classes.
      sKeys.put("layout/step_debug_parameter_view_0", R.layout.step_debug_parameter_view);
      sKeys.put("layout/step_debug_time_view_0", R.layout.step_debug_time_view);
      sKeys.put("layout/step_debug_view_0", R.layout.step_debug_view);
      sKeys.put("layout/step_elevator_item_0", R.layout.step_elevator_item);
      sKeys.put("layout/step_enable_date_view_0", R.layout.step_enable_date_view);
      sKeys.put("layout/step_fast_run_view_0", R.layout.step_fast_run_view);
      sKeys.put("layout/step_fault_code_view_0", R.layout.step_fault_code_view);
      sKeys.put("layout/step_floor_setting_view_0", R.layout.step_floor_setting_view);
      sKeys.put("layout/step_get_plan_view_0", R.layout.step_get_plan_view);
      sKeys.put("layout/step_guide_view_0", R.layout.step_guide_view);
      sKeys.put("layout/step_normal_run_view_0", R.layout.step_normal_run_view);
      sKeys.put("layout/step_operate_view_0", R.layout.step_operate_view);
      sKeys.put("layout/step_product_literature_view_0", R.layout.step_product_literature_view);
      sKeys.put("layout/step_uri_type_view_0", R.layout.step_uri_type_view);
      sKeys.put("layout/sys_active_view_0", R.layout.sys_active_view);
      sKeys.put("layout/sys_lock_item_0", R.layout.sys_lock_item);
      sKeys.put("layout/sys_lock_period_view_0", R.layout.sys_lock_period_view);
      sKeys.put("layout/sys_redefine_view_0", R.layout.sys_redefine_view);
      sKeys.put("layout/terminal_call_view_0", R.layout.terminal_call_view);
      sKeys.put("layout/test_prepare_view_0", R.layout.test_prepare_view);
      sKeys.put("layout/tt_mode_view_0", R.layout.tt_mode_view);
      sKeys.put("layout/ucmp_param_view_0", R.layout.ucmp_param_view);
      // The last of 139 puts. The entries here, the switch cases and the SparseIntArray entries
      // all number 139 and stay in step layout by layout.
      sKeys.put("layout/ucmp_test_view_0", R.layout.ucmp_test_view);
    }
  }
}

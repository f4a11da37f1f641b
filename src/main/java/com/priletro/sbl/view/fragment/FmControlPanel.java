/*
 * Shows the live state of the connected battery pack: charge percentage, current, power, voltage,
 * temperature, per-cell voltages and an estimated time to full or empty. Event-bus messages drive
 * it: a detail message calls sendInitCommands, which may queue BLE reads, and the replies (codes
 * 258–261) set per-device current steps and cell voltage limits. refreshUi then renders the detail
 * bean, using those steps to pick one of 30 current images. It also saves a detail snapshot at
 * most every 30 seconds while current flows. Per-device values are kept in preferences under keys
 * prefixed with the current MAC.
 */
package com.priletro.sbl.view.fragment;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.external.kit.core.util.HexUtil;
import app.event.EventValueMessage;
import app.tool.NumberUtils;
import app.tool.LayoutManagers;
import app.tool.ViewUtils;
import app.ble.BleController;
import app.ble.PrefsHelper;
import app.tool.DebugLog;

import com.priletro.sbl.MyApp;
import com.priletro.sbl.R;
import com.priletro.sbl.bean.AdvancedBean;
import com.priletro.sbl.bean.BatteryDetailBean;
import com.priletro.sbl.bean.BatteryVoltageBean;
import com.priletro.sbl.bean.WriteBean;
import com.priletro.sbl.view.BaseFm;
import com.priletro.sbl.view.adapter.AdapterVoltage;

import d.a.a_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FmControlPanel extends BaseFm {
    @BindView(R.id.id_fm_control_panel_name)
    public TextView mTeName;
    @BindView(R.id.id_fm_control_panel_img_percentage)
    public ImageView mImgPercentage;
    @BindView(R.id.id_fm_control_panel_percentage)
    public TextView mTePercentage;
    @BindView(R.id.id_fm_control_panel_power)
    public TextView mTePower;
    @BindView(R.id.id_fm_control_panel_img_current)
    public ImageView mImgCurrent;
    @BindView(R.id.id_fm_control_panel_te_current)
    public TextView mTeCurrent;
    @BindView(R.id.id_fm_control_panel_dy)
    public TextView mTeDy;
    @BindView(R.id.id_fm_control_panel_wd)
    public TextView mTeWd;
    @BindView(R.id.id_fm_control_panel_cfd)
    public TextView mTeCfd;
    @BindView(R.id.id_fm_control_panel_cfd_timer)
    public TextView mTeCfdTimer;
    @BindView(R.id.id_fm_control_panel_recy)
    public RecyclerView mRecy;

    /**
     * Adapter over voltageList, which is cleared and refilled in place so the adapter keeps the
     * same list instance.
     */
    public AdapterVoltage adapter;
    public List<String> voltageList;
    public BatteryVoltageBean voltageBean;
    public BatteryDetailBean batteryDetail;
    /**
     * Box dao for detail snapshots, taken from the app's box store in initView; refreshUi passes
     * batteryDetail to its b() call.
     */
    public a_2<BatteryDetailBean> batteryDao;

    /**
     * Time of the last snapshot save check that passed the 30-second gate in shouldUpdateTimer; 0
     * lets the first nonzero-current check pass.
     */
    public long lastUpdateTime = 0;
    /**
     * Last seen direction: 1 charging, 2 discharging, 0 idle. At zero current it decides whether
     * to show charge end (100% after charging) or discharge end (0% after discharging).
     */
    public int chargeState = 0;

    public float chargeCurrent = 0f;
    public float dischargeCurrent = 0f;
    /**
     * Amps per image level, one thirtieth of the read maximum, so the maximum current maps to
     * level 30. 0 means not yet known, and the current image stays at pic_green_0.
     */
    public float currentStep = 0f;
    public float disCurrentStep = 0f;

    // 以当前设备MAC区分的存储键
    public final String key(String action) {

        // Example: action "itemChange" with a current MAC of AA:BB gives "AA:BBitemChange". Each
        // device keeps its own steps this way.
        return BleController.getCurrentMac() + action;
    }

    public static FmControlPanel newInstance() {
        return new FmControlPanel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_control_panel;
    }

    @Override
    public void initView() {
        try {
            // Guarded because getConnectedBean may fail or be null when no device is connected;
            // the name is simply left unset.
            mTeName.setText(BleController.getConnectedBean().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        batteryDao = MyApp.getInstance().getBoxStore().a(BatteryDetailBean.class);

        // When the stored last_mac differs from the current MAC, h() is called on the dao and
        // last_mac is rewritten. This happens once per device switch, because later views match.
        String pref = (String) PrefsHelper.getPref("last_mac", "");
        if (!pref.equals(BleController.getCurrentMac())) {
            batteryDao.h();
            DebugLog.log("-->清除数据");
            PrefsHelper.getInstance().putPref("last_mac", BleController.getCurrentMac()).commit();
        }

        voltageList = new ArrayList<>();
        adapter = new AdapterVoltage(context, voltageList);

        // Cell voltages are laid out four per row.
        mRecy.setLayoutManager(LayoutManagers.createGridLayoutManager(context, 4));
        mRecy.setAdapter(adapter);

        // Uses the last values cached by BleController so the panel fills at once instead of
        // waiting for the next event. Both must be present, or nothing is drawn until messages
        // arrive.
        batteryDetail = BleController.detailInfo;
        voltageBean = BleController.voltageInfo;
        if (batteryDetail != null && voltageBean != null) {
            voltageList.clear();
            voltageList.addAll(voltageBean.getList());
            if (batteryDetail != null) {
                adapter.setBalanceStates(batteryDetail.getBalanceStates());
            }
            adapter.notifyDataSetChanged();
            refreshUi();
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onMessage(EventValueMessage msg) {
        super.onMessage(msg);
        // 65541 closes the host activity. 65543 carries a new BatteryDetailBean, which triggers
        // the one-off limit reads, a redraw and the end of the loading indicator. 65544 carries
        // per-cell voltages.
        if (msg.getCode() == 65541) {
            getActivity().finish();
        } else if (msg.getCode() == 65543) {
            batteryDetail = (BatteryDetailBean) msg.getData();
            sendInitCommands();
            refreshUi();
            dismissLoading();
        } else if (msg.getCode() == 65544) {
            voltageBean = (BatteryVoltageBean) msg.getData();
            voltageList.clear();
            voltageList.addAll(voltageBean.getList());

            // Balance states come from the detail bean, so they are applied only once a detail
            // message has arrived. Otherwise the cells show without them.
            if (batteryDetail != null) {
                adapter.setBalanceStates(batteryDetail.getBalanceStates());
            }
            adapter.notifyDataSetChanged();
        } else if (msg.getCode() == 258) { // 读取充电最大电流
            DebugLog.log("充电最大电流-->" + msg.getData());
            updateCurrentLimit((String) msg.getData(), true);

        } else if (msg.getCode() == 259) { // 读取放电最大电流
            DebugLog.log("放电最大电流-->" + msg.getData());
            updateCurrentLimit((String) msg.getData(), false);

        } else if (msg.getCode() == 260) {// 读取单体欠压保护
            DebugLog.log("单体欠压-->" + msg.getData());
            // The reply hex is wrapped in an AdvancedBean with argument 3. Its result string is
            // parsed as a float and stored as the app-wide minimum cell voltage.
            AdvancedBean advancedBean = new AdvancedBean((String) msg.getData(), 3);
            MyApp.getInstance().getDataManager().setMinVoltage(Float.parseFloat(advancedBean.getResult()));
            return;
        } else if (msg.getCode() == 261) { // 读取单体过压保护
            DebugLog.log("单体过压-->" + msg.getData());
            AdvancedBean advancedBean = new AdvancedBean((String) msg.getData(), 3);
            MyApp.getInstance().getDataManager().setMaxVoltage(Float.parseFloat(advancedBean.getResult()));
            return;
        }
    }

    public final void updateCurrentLimit(String rawData, boolean isCharging) {
        // The payload is the two bytes left after trimming the 4-byte frame head and 3-byte tail.
        // A reply with fewer than 2 payload bytes is ignored and the stored steps stay unchanged.
        byte[] data = trimFrame(HexUtil.hexToBytes(rawData));
        if (data.length < 2) {
            return;
        }

        // The high byte is sign-extended, so the value is a signed 16-bit number in hundredths of
        // an amp. Example: 0x27,0x10 gives 10000, so 100.0 A and a charge step of about 3.33.
        // 0xD8,0xF0 gives -40*256+240 = -10000, so -100.0 A, and abs still gives a 3.33 discharge
        // step.
        int rawValue = (data[0] << 8) + (data[1] & 255);
        float converted = rawValue / 100f;
        float value = (float) NumberUtils.round(converted);

        if (isCharging) {
            chargeCurrent = value;
            currentStep = chargeCurrent / 30f;
        } else {
            dischargeCurrent = value;
            disCurrentStep = Math.abs(dischargeCurrent) / 30f;
        }

        // Both keys are written on every call, so the step not changed here is stored again with
        // its current field value.
        PrefsHelper.getInstance()
                .putPref(key("itemChange"), currentStep)
                .putPref(key("itemDisChange"), disCurrentStep)
                .commit();
    }

    // 去掉帧头4字节和帧尾3字节
    public final byte[] trimFrame(byte[] frame) {
        // Example: a 9-byte frame yields bytes 4..5, the 2-byte payload.
        return Arrays.copyOfRange(
                frame,
                4,
                frame.length - 3
        );
    }

    public final String localizeNumber(String value) {
        // The language string resource is "7" only in locales that use a decimal comma, so "12.5"
        // becomes "12,5".
        String lang = getString(R.string.language);
        if ("7".equals(lang)) {
            return value.replace(".", ",");
        }
        return value;
    }

    public void showRecycler() {
        mRecy.setVisibility(View.VISIBLE);
    }

    public final boolean shouldUpdateTimer() {
        // Zero current always passes without moving lastUpdateTime. Nonzero current passes at most
        // once per 30 seconds, and each pass resets the window.
        if (Float.parseFloat(batteryDetail.getCurrent()) == 0f) {
            return true;
        }
        long now = System.currentTimeMillis();
        if (now - lastUpdateTime > 30 * 1000) {
            lastUpdateTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    public final int getCurrentImageRes() {
        float current = Float.parseFloat(batteryDetail.getCurrent());

        if (current > 0 && currentStep != 0) {
            // Levels run from 1 to 30, and anything above the read maximum is clamped to 30.
            // Example: 5 A with a 3.33 step gives ceil(1.5) = 2, so greenImages[1].
            int index = (int) Math.ceil(current / currentStep);
            if (index > 30) {
                index = 30;
            }
            return greenImages[index - 1];
        }

        // Discharge current is negative, so its magnitude is scaled by the discharge step and
        // mapped to the orange set in the same way.
        if (current < 0 && disCurrentStep != 0) {
            int index = (int) Math.ceil(Math.abs(current) / disCurrentStep);
            if (index > 30) {
                index = 30;
            }
            return orangeImages[index - 1];
        }

        // Returned for zero current or when the step for that direction is still 0.
        return R.mipmap.pic_green_0;
    }

    public final int getPercentageImageRes() {
        int percent = Integer.parseInt(batteryDetail.getResidualCapacityPercentage());
        // Percent rounds up to the next multiple of 5. Example: 63 gives 12 with remainder 3, so
        // level 13 and the 65% image. Exactly 60 stays at 12, the 60% image, and 100 falls to the
        // default.
        int base = percent / 5;
        int remainder = percent % 5;
        int level = remainder > 0 ? base + 1 : base;

        switch (level) {
            case 0:
                return R.mipmap.img_dc_0;
            case 1:
                return R.mipmap.img_dc_5;
            case 2:
                return R.mipmap.img_dc_10;
            case 3:
                return R.mipmap.img_dc_15;
            case 4:
                return R.mipmap.img_dc_20;
            case 5:
                return R.mipmap.img_dc_25;
            case 6:
                return R.mipmap.img_dc_30;
            case 7:
                return R.mipmap.img_dc_35;
            case 8:
                return R.mipmap.img_dc_40;
            case 9:
                return R.mipmap.img_dc_45;
            case 10:
                return R.mipmap.img_dc_50;
            case 11:
                return R.mipmap.img_dc_55;
            case 12:
                return R.mipmap.img_dc_60;
            case 13:
                return R.mipmap.img_dc_65;
            case 14:
                return R.mipmap.img_dc_70;
            case 15:
                return R.mipmap.img_dc_75;
            case 16:
                return R.mipmap.img_dc_80;
            case 17:
                return R.mipmap.img_dc_85;
            case 18:
                return R.mipmap.img_dc_90;
            case 19:
                return R.mipmap.img_dc_95;
            default:
                return R.mipmap.img_dc_100;
        }
    }

    /**
     * Index i holds charge level i+1. All 30 entries are needed because getCurrentImageRes indexes
     * up to 29.
     */
    public int[] greenImages = {
            R.mipmap.pic_green_1, R.mipmap.pic_green_2, R.mipmap.pic_green_3, R.mipmap.pic_green_4,
            R.mipmap.pic_green_5, R.mipmap.pic_green_6, R.mipmap.pic_green_7, R.mipmap.pic_green_8,
            R.mipmap.pic_green_9, R.mipmap.pic_green_10, R.mipmap.pic_green_11, R.mipmap.pic_green_12,
            R.mipmap.pic_green_13, R.mipmap.pic_green_14, R.mipmap.pic_green_15, R.mipmap.pic_green_16,
            R.mipmap.pic_green_17, R.mipmap.pic_green_18, R.mipmap.pic_green_19, R.mipmap.pic_green_20,
            R.mipmap.pic_green_21, R.mipmap.pic_green_22, R.mipmap.pic_green_23, R.mipmap.pic_green_24,
            R.mipmap.pic_green_25, R.mipmap.pic_green_26, R.mipmap.pic_green_27, R.mipmap.pic_green_28,
            R.mipmap.pic_green_29, R.mipmap.pic_green_30};
    /**
     * Discharge counterpart of greenImages, with the same 30-entry indexing.
     */
    public int[] orangeImages = {
            R.mipmap.pic_orange_31, R.mipmap.pic_orange_32, R.mipmap.pic_orange_33, R.mipmap.pic_orange_34,
            R.mipmap.pic_orange_35, R.mipmap.pic_orange_36, R.mipmap.pic_orange_37, R.mipmap.pic_orange_38,
            R.mipmap.pic_orange_39, R.mipmap.pic_orange_40, R.mipmap.pic_orange_41, R.mipmap.pic_orange_42,
            R.mipmap.pic_orange_43, R.mipmap.pic_orange_44, R.mipmap.pic_orange_45, R.mipmap.pic_orange_46,
            R.mipmap.pic_orange_47, R.mipmap.pic_orange_48, R.mipmap.pic_orange_49, R.mipmap.pic_orange_50,
            R.mipmap.pic_orange_51, R.mipmap.pic_orange_52, R.mipmap.pic_orange_53, R.mipmap.pic_orange_54,
            R.mipmap.pic_orange_55, R.mipmap.pic_orange_56, R.mipmap.pic_orange_57, R.mipmap.pic_orange_58,
            R.mipmap.pic_orange_59, R.mipmap.pic_orange_60};


    public final void sendInitCommands() {
        // Steps saved for this MAC by an earlier session are restored first. Reads are skipped
        // only when a charge step and a max cell voltage are both known, so disCurrentStep alone
        // does not trigger a re-read.
        currentStep = (float) PrefsHelper.getPref(key("itemChange"), 0f);
        disCurrentStep = (float) PrefsHelper.getPref(key("itemDisChange"), 0f);
        if (!(currentStep == 0) && !(MyApp.getInstance().getDataManager().getMaxVoltage() == 0)) {
            return;
        }
        // 充放电最大电流读取
        WriteBean enterFactoryModeBean = new WriteBean("DD5A00025678FF3077", 257);
        // Each bean's code matches the message code that onMessage handles for its reply: 258 and
        // 259 for the current limits, 260 and 261 for the cell voltage limits.
        WriteBean readChargeCurrentBean = new WriteBean("DDA52800FFD877", 258);
        WriteBean readDischargeCurrentBean = new WriteBean("DDA52900FFD777", 259);
        WriteBean readCellUnderVoltageBean = new WriteBean("DDA52600FFDA77", 260);
        WriteBean readCellOverVoltageBean = new WriteBean("DDA52400FFDC77", 261);
        WriteBean exitFactoryModeBean = new WriteBean("DD5A01020000FFFD77", 0x99999);

        // Queue order is the bean named for entering factory mode, then the over-voltage,
        // charge-current, discharge-current and under-voltage reads, then the bean named for
        // exiting factory mode.
        BleController.enqueueWriteBeans(enterFactoryModeBean, readCellOverVoltageBean, readChargeCurrentBean, readDischargeCurrentBean, readCellUnderVoltageBean, exitFactoryModeBean);
    }

    public final void refreshUi() {
        if (batteryDetail == null) return;
        try {
            mTeName.setText(BleController.getConnectedBean().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mImgPercentage.setImageResource(getPercentageImageRes());
        mTePercentage.setText(localizeNumber(batteryDetail.getResidualCapacityPercentage()) + " %");
        // Power is total voltage times current magnitude, truncated to whole watts. Example: 52.4
        // V and -10.5 A give 550.2, shown as "550 W".
        mTePower.setText(String.valueOf((int) (Float.parseFloat(batteryDetail.getTotalVoltage()) * Math.abs(Float.parseFloat(batteryDetail.getCurrent())))) + " W");
        mImgCurrent.setImageResource(getCurrentImageRes());
        String current = localizeNumber(batteryDetail.getCurrent()) + " A";
        mTeCurrent.setText(current);
        // Longer strings get the smaller size. Example: "-10.25 A" is 8 characters, so 48; "5.2 A"
        // is 5, so 60.
        if (current.length() > 6) {
            mTeCurrent.setTextSize(TypedValue.COMPLEX_UNIT_MM, 48);
        } else {
            mTeCurrent.setTextSize(TypedValue.COMPLEX_UNIT_MM, 60);
        }
        mTeDy.setText(localizeNumber(batteryDetail.getTotalVoltage()) + " V");
        mTeWd.setText(localizeNumber(batteryDetail.getTemperatureOnNTC()) + " ℃");

        double currentValue = Double.parseDouble(batteryDetail.getCurrent());

        if (currentValue != 0) {
            mTeCfd.setVisibility(View.VISIBLE);
            mTeCfdTimer.setVisibility(View.VISIBLE);
            double residualCapacity = Double.parseDouble(batteryDetail.getResidualCapacity());
            double standardCapacity = Double.parseDouble(batteryDetail.getStandarCapacity());

            if (currentValue > 0) {
                mTeCfd.setTextColor(ContextCompat.getColor(context, R.color.color_text_charge));
                chargeState = 1;
                // Charge time is the missing capacity over current. Example: standard 100,
                // residual 40, current 20 gives 3.0 hours.
                double time = Math.abs(standardCapacity - residualCapacity) / Math.abs(currentValue);
                time = NumberUtils.roundTwoDecimals(time);

                String hours = "0";
                String minutes = "0";
                try {
                    // Hours are the integer part, and minutes come from the first two fraction
                    // digits as a share of 100. Example: 2.5 gives "2" and "5", padded to "50",
                    // then 0.5*60 = 30 minutes. 3.0 gives "0" and "00", so 0 minutes.
                    String[] split = String.valueOf(time).split("\\.");
                    hours = split[0];
                    // 小数部分按两位处理
                    String fraction = (split[1] + "0").substring(0, 2);
                    minutes = String.valueOf((int) (Float.parseFloat(fraction) / 100f * 60f));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                StringBuffer content = new StringBuffer();
                content.append(getString(R.string.str_charge_time))
                        .append(" " + ViewUtils.padLeft(hours, 2) + " ")
                        .append(getString(R.string.str_charge_time_h_unit))
                        .append(" " + ViewUtils.padLeft(minutes, 2) + " ")
                        .append(getString(R.string.str_charge_time_m_unit));

                mTeCfd.setText(R.string.str_charge_start_);
                mTeCfdTimer.setText(content.toString());
            } else if (currentValue < 0) {
                mTeCfd.setTextColor(ContextCompat.getColor(context, R.color.color_text_discharge));
                chargeState = 2;
                // Discharge time is the remaining capacity over the current magnitude. Example:
                // residual 40 at -16 A gives 2.5, shown as 02 h 30 m.
                double time = residualCapacity / Math.abs(currentValue);
                time = NumberUtils.roundTwoDecimals(time);

                String hours = "0";
                String minutes = "0";
                try {
                    String[] split = String.valueOf(time).split("\\.");
                    hours = split[0];
                    // 小数部分按两位处理
                    String fraction = (split[1] + "0").substring(0, 2);
                    minutes = String.valueOf((int) (Float.parseFloat(fraction) / 100f * 60f));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                StringBuffer content = new StringBuffer();
                content.append(getString(R.string.str_discharge_time))
                        .append(" " + ViewUtils.padLeft(hours, 2) + " ")
                        .append(getString(R.string.str_charge_time_h_unit))
                        .append(" " + ViewUtils.padLeft(minutes, 2) + " ")
                        .append(getString(R.string.str_charge_time_m_unit));

                mTeCfd.setText(R.string.str_discharge_start_);
                mTeCfdTimer.setText(content.toString());
            }
        } else {
            // At zero current, the end messages show only if the last nonzero reading had the
            // matching direction. Otherwise chargeState drops to 0 and an idle status is shown,
            // chosen by whether any charge is left.
            if (Double.parseDouble(batteryDetail.getResidualCapacityPercentage()) == 100 && chargeState == 1) {
                // 充电结束
                mTeCfd.setVisibility(View.VISIBLE);
                mTeCfdTimer.setVisibility(View.INVISIBLE);
                mTeCfd.setText(R.string.str_charge_end);
            } else if (Double.parseDouble(batteryDetail.getResidualCapacityPercentage()) == 0 && chargeState == 2) {
                // 放电结束
                mTeCfd.setVisibility(View.VISIBLE);
                mTeCfdTimer.setVisibility(View.INVISIBLE);
                mTeCfd.setText(R.string.str_discharge_end);
            } else {
                chargeState = 0;
                mTeCfd.setVisibility(View.VISIBLE);
                mTeCfdTimer.setVisibility(View.INVISIBLE);

                if (Double.parseDouble(batteryDetail.getResidualCapacityPercentage()) > 0) {
                    mTeCfd.setText(R.string.str_discharge_start_dj);
                    mTeCfd.setTextColor(ContextCompat.getColor(context, R.color.color_text_fff));
                } else {
                    mTeCfd.setText(R.string.str_discharge_start_kz);
                    mTeCfd.setTextColor(ContextCompat.getColor(context, R.color.color_text_discharge));
                }
            }
        }
        // This check comes after the branches above, so a "UTC" protection state overrides their
        // status text and colour.
        if ("UTC".equals(batteryDetail.getProtectionOfStateStrNewState(context))) {
            mTeCfd.setVisibility(View.VISIBLE);
            mTeCfd.setText(R.string.str_discharge_start_jr);
            mTeCfd.setTextColor(ContextCompat.getColor(context, R.color.color_text_discharge));
        }

        // A snapshot is saved only when the 30-second gate passes, current is nonzero and both max
        // and min cell voltages are present. Storage failures are caught so the redraw still
        // completes.
        if (shouldUpdateTimer()) {
            try {
                if (!(Double.parseDouble(batteryDetail.getCurrent()) == 0) && !TextUtils.isEmpty(batteryDetail.getMaxVoltage()) && !TextUtils.isEmpty(batteryDetail.getMinVoltage())) {
                    batteryDao.b(batteryDetail);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // When the protection text equals str_protection_new_state and the charge and discharge
        // flags are not both set, a write is queued and the battery queries are requeued. Each
        // refresh that meets this condition sends them again.
        if (getString(R.string.str_protection_new_state).equals(batteryDetail.getProtectionOfStateStrNewState(context))) {
            if (!(batteryDetail.isDisCharge() && batteryDetail.isCharge())) {
                BleController.enqueueWrite(new WriteBean("DD5AE1020000FF1D77", 0x99999));
                BleController.queueBatteryQueries();
            }
        }

    }

}

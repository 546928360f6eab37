/*
 * Edits a user profile whose starting values arrive as a serializable bean extra on the launching
 * intent and are copied into fields and row labels by fillData. Tapping a row starts a child
 * screen with the current value, and onActivityResult writes the returned value back into both the
 * field and its label. The public checkbox and the two contact buttons keep isPublic,
 * contactStatus and two selection flags in step, and these decide whether the agent contact inputs
 * are editable. checkAndSubmit runs the field checks in order and, when all pass, submitInfo hands
 * the values to BasicInformationActionTask with a callback that holds this activity.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.BasicInformationBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.DateUtils;
import com.movie.information.common.Utils;
import com.movie.information.common.VariableData;
import com.movie.information.task.BasicInformationActionTask;
import com.movie.information.view.ProgDialog;

/**
 * Edits the user's basic profile. Each row opens a child screen for its value, and the answer
 * comes back through onActivityResult. checkAndSubmit validates the form and sends it with
 * BasicInformationActionTask.
 */
public class BasicInformationAcitivity extends Activity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    /**
     * Checked means fully public (isPublic "2"); unchecked means isPublic "1", where a contact
     * choice is required before submitting.
     */
    private CheckBox publicCheckBox;
    /**
     * Rows that open a child screen for their value; the agent contact name and phone rows are
     * clickable only while the agent option is selected.
     */
    private RelativeLayout nameBtn, birthdayBtn, genderBtn, bornCityBtn,
            workStateBtn, workCityBtn, phoneBtn, qqBtn, emailBtn, remarkBtn, contactNameBtn,
            contactPhoneBtn;
    /**
     * contactPersonSelectBtn picks the agent option (contactStatus "2") and contactStatusBtn picks
     * contactStatus "3"; at most one is selected, and both are ignored while isPublic is "2".
     */
    private Button contactPersonSelectBtn,contactStatusBtn;
    private TextView nameTx, genderTx, bornCityTx,
            workStateTx, workCityTx, phoneTx, qqTx, emailTx, remarkTx;
    TextView birthdayTx;
    private EditText contactPhoneEdit, contactNameEdit;
    /**
     * Mirrors the selected state of the agent button; set together with isContactSecret so that at
     * most one of the two is true, and checkAndSubmit reads these flags rather than the buttons.
     */
    private boolean isContactPersonSelected = false;

    private boolean isContactSecret = false;

    /**
     * Current form values, changed by fillData, onActivityResult and the contact controls;
     * submitInfo sends these fields rather than the row labels.
     */
    private String realName = "";
    private String gender = "";
    private String genderText = "";
    String birthday = "";
    private String phone = "";

    private String today;
    /**
     * Public mode code: "2" is fully public and "1" is not public.
     */
    private String isPublic = "";
    private String qq = "";
    private String email = "";
    /**
     * Only the city ids are sent; the province and city names are used for the "province city"
     * labels and are passed back to the picker as the current selection.
     */
    private String workCityId = "";
    private String workCityName = "";
    private String workProvinceId = "";
    private String workProvinceName = "";

    private String bornCityId = "";
    private String bornCityName = "";
    private String bornProvinceId = "";
    private String bornProvinceName = "";
    private String workState = "";
    private String workStateText = "";
    private String remark = "";
    private String contactName = "";
    private String contactPhone = "";
    /**
     * Contact mode code sent as is: "1" with fully public, "2" for the agent contact, "3" for the
     * other option.
     */
    private String contactStatus = "";
    /**
     * A value of "2" locks the real name row in onClick.
     */
    private String realnameStatus = "";
    Context context;
    /**
     * Holds the launching Intent; onClick reuses this one object for every child screen, so extras
     * from earlier launches, including the bean, stay on it.
     */
    private Intent intent;

    private BasicInformationBean bean;

    /**
     * Birthday parts, used only to seed the date dialog in showBirthdayDialog.
     */
    private int birthYear, birthMonth, birthDay;
    private String[] birthParts;

    /**
     * Binds every row and contact control and makes this activity their listener; it must run
     * before fillData, which writes into these views.
     */
    private void initViews() {
        publicCheckBox = (CheckBox) findViewById(R.id.cb_ispublic);
        // Attached before fillData calls setChecked, so onCheckedChanged runs whenever fillData
        // changes the box's state and can overwrite isPublic, contactStatus and the flags.
        publicCheckBox.setOnCheckedChangeListener(this);
        nameBtn = (RelativeLayout) this.findViewById(R.id.name_btn);
        birthdayBtn = (RelativeLayout) this.findViewById(R.id.birthday_btn);
        genderBtn = (RelativeLayout) this.findViewById(R.id.gender_btn);
        bornCityBtn = (RelativeLayout) this.findViewById(R.id.born_city_btn);
        workStateBtn = (RelativeLayout) this.findViewById(R.id.work_state_btn);
        workCityBtn = (RelativeLayout) this.findViewById(R.id.work_city_btn);
        phoneBtn = (RelativeLayout) this.findViewById(R.id.phone_btn);
        qqBtn = (RelativeLayout) this.findViewById(R.id.qq_btn);
        emailBtn = (RelativeLayout) this.findViewById(R.id.email_btn);
        remarkBtn = (RelativeLayout) this.findViewById(R.id.remark_btn);
        contactNameBtn = (RelativeLayout) this.findViewById(R.id.contact_name_btn);
        contactPhoneBtn = (RelativeLayout) this.findViewById(R.id.contact_phone_btn);
        contactPersonSelectBtn = (Button) this.findViewById(R.id.contact_person_isselect_btn);
        contactStatusBtn = (Button) this.findViewById(R.id.contact_status_btn);


        nameBtn.setOnClickListener(this);
        birthdayBtn.setOnClickListener(this);
        genderBtn.setOnClickListener(this);
        bornCityBtn.setOnClickListener(this);
        workStateBtn.setOnClickListener(this);
        workCityBtn.setOnClickListener(this);
        phoneBtn.setOnClickListener(this);
        qqBtn.setOnClickListener(this);
        emailBtn.setOnClickListener(this);
        remarkBtn.setOnClickListener(this);
        contactNameBtn.setOnClickListener(this);
        contactPhoneBtn.setOnClickListener(this);
        contactPersonSelectBtn.setOnClickListener(this);
        contactStatusBtn.setOnClickListener(this);
        nameTx = (TextView) this.findViewById(R.id.name_tx);
        birthdayTx = (TextView) this.findViewById(R.id.birthday_tx);
        genderTx = (TextView) this.findViewById(R.id.gender_tx);
        bornCityTx = (TextView) this.findViewById(R.id.born_city_tx);
        workStateTx = (TextView) this.findViewById(R.id.work_state_tx);
        workCityTx = (TextView) this.findViewById(R.id.work_city_tx);
        phoneTx = (TextView) this.findViewById(R.id.phone_tx);
        qqTx = (TextView) this.findViewById(R.id.qq_tx);
        emailTx = (TextView) this.findViewById(R.id.email_tx);
        remarkTx = (TextView) this.findViewById(R.id.remark_tx);
        contactPhoneEdit = (EditText) this
                .findViewById(R.id.et_contact_phone);
        contactNameEdit = (EditText) this.findViewById(R.id.et_contact_name);

    }

    /**
     * Copies the bean into the fields, turns the gender and work state codes into labels, and sets
     * the contact controls from isPublic and contactStatus.
     */
    private void fillData() {
        realName = bean.getName();
        gender = bean.getGender();
        birthday = bean.getBirthday();
        phone = bean.getPhone();

        isPublic = bean.getIs_public();
        qq = bean.getqq();
        email = bean.getEmail();
        workCityId = bean.getWork_city();
        workCityName = bean.getCity_name();
        workProvinceId = bean.getWork_province();
        workProvinceName = bean.getWork_province_name();
        bornCityId = bean.getBorn_city();
        bornCityName = bean.getBorn_city_name();
        bornProvinceId = bean.getBorn_province();
        bornProvinceName = bean.getBorn_province_name();
        workState = bean.getWork_state();
        remark = bean.getRemark();
        contactName = bean.getContact_name();
        contactPhone = bean.getContact_phone();
        contactStatus = bean.getContact_status();
        realnameStatus = bean.getIs_realname();

        nameTx.setText(realName);
        birthdayTx.setText(birthday);
        // Gender "1" and "2" map to the two labels; any other code leaves genderText as "".
        if (gender.equals("1")) {
            genderText = "男";
        } else if (gender.equals("2")) {
            genderText = "女";
        }
        genderTx.setText(genderText);
        bornCityTx.setText(bornProvinceName + " " + bornCityName);
        // Work state codes "1" to "3" map to their labels; any other code leaves the label empty.
        if (workState.equals("1")) {
            workStateText = "工作中";
        } else if (workState.equals("2")) {
            workStateText = "等待中";
        } else if (workState.equals("3")) {
            workStateText = "保密";
        }
        workStateTx.setText(workStateText);
        workCityTx.setText(workProvinceName + " " + workCityName);
        phoneTx.setText(phone);
        qqTx.setText(qq);
        emailTx.setText(email);
        remarkTx.setText(remark);
        // Not public: contactStatus "2" selects the agent option and fills and enables its inputs,
        // "3" selects the other option and clears and disables them, and any other status leaves
        // the contact controls unchanged.
        if (isPublic.equals("1")) {
            if (contactStatus.equals("2")) {
                contactPersonSelectBtn.setSelected(true);
                isContactPersonSelected = true;
                contactStatusBtn.setSelected(false);
                isContactSecret = false;

                contactNameBtn.setClickable(true);
                contactPhoneBtn.setClickable(true);
                contactNameEdit.setText(contactName);
                contactPhoneEdit.setText(contactPhone);
                contactNameEdit.setEnabled(true);
                contactPhoneEdit.setEnabled(true);
                publicCheckBox.setChecked(false);
            } else if (contactStatus.equals("3")) {
                contactStatusBtn.setSelected(true);
                isContactSecret = true;
                contactPersonSelectBtn.setSelected(false);
                isContactPersonSelected = false;

                contactNameBtn.setClickable(false);
                contactPhoneBtn.setClickable(false);
                contactNameEdit.setText("");
                contactPhoneEdit.setText("");
                contactNameEdit.setEnabled(false);
                contactPhoneEdit.setEnabled(false);
                publicCheckBox.setChecked(false);
            }
        } else if (isPublic.equals("2")) {
            contactPersonSelectBtn.setSelected(false);
            contactStatusBtn.setSelected(false);
            contactNameEdit.setText("");
            contactPhoneEdit.setText("");
            contactNameEdit.setEnabled(false);
            contactPhoneEdit.setEnabled(false);
            contactNameBtn.setClickable(false);
            contactPhoneBtn.setClickable(false);
            publicCheckBox.setChecked(true);
        } else {
            isPublic = "1";
            contactNameEdit.setText("");
            contactPhoneEdit.setText("");
            contactNameEdit.setEnabled(false);
            contactPhoneEdit.setEnabled(false);
            contactNameBtn.setClickable(false);
            contactPhoneBtn.setClickable(false);
            contactPersonSelectBtn.setClickable(true);
            contactStatusBtn.setClickable(true);
            publicCheckBox.setChecked(true);
        }
    }

    /**
     * The back image, back text and publish text each get a listener object that holds this
     * activity.
     */
    private void initListeners() {
        findViewById(R.id.img_back).setOnClickListener(
                new BasicInformationBackListener(this));
        findViewById(R.id.tv_back).setOnClickListener(
                new BasicInformationCloseListener(this));
        findViewById(R.id.tv_publish).setOnClickListener(
                new BasicInformationSubmitListener(this));
    }

    ProgDialog progDialog;

    /**
     * Runs the checks in a fixed order and shows only the first failing message, so nothing is
     * sent until every check passes. With isPublic "1", one contact option must be chosen, and the
     * agent option also needs a name and a valid phone, both read from the edit fields.
     */
    final void checkAndSubmit() {
        if (Utils.isEmpty(realName)) {
            Utils.showToast(context, "真实姓名不可以为空");
        } else if (Utils.isEmpty(birthday)) {
            Utils.showToast(context, "生日不可以为空");
        } else if (Utils.isEmpty(gender)) {
            Utils.showToast(context, "性别不可以为空");
        } else if (Utils.isEmpty(phone)) {
            Utils.showToast(context, "手机不可以为空");
        } else if (!Utils.isPhoneNum(phone)) {
            Utils.showToast(context, "手机号格式不正确");
        } else if (Utils.isEmpty(bornCityId)) {
            Utils.showToast(context, "籍贯不可以为空");
        } else if (Utils.isEmpty(workCityId)) {
            Utils.showToast(context, "所在地不可以为空");

        } else if (isPublic!=null&&isPublic.equals("1")&&!isContactPersonSelected && !isContactSecret) {
            Utils.showToast(context, "由于您未公开手机号，所以请选择代理联系人或者影人圈客服");

        } else if (isPublic!=null&&isPublic.equals("1")&&isContactPersonSelected && Utils.isEmpty(contactNameEdit.getText().toString())) {
            Utils.showToast(context, "请填写代理联系人姓名");
        } else if (isPublic!=null&&isPublic.equals("1")&&isContactPersonSelected
                && Utils.isEmpty(contactPhoneEdit.getText().toString())) {
            Utils.showToast(context, "请填写代理联系人电话");
        } else if (isPublic!=null&&isPublic.equals("1")&&isContactPersonSelected && !Utils.isPhoneNum(contactPhoneEdit.getText().toString())) {
            Utils.showToast(context, "代理联系人电话格式不正确");

        } else if ((isContactPersonSelected && !contactStatus.equals("2")) ||
                (isContactSecret && !contactStatus.equals("3")) && isPublic.equals("2") && !contactStatus.equals("1")) {
            Utils.showToast(context, "联系人逻辑有问题，需要研发部处理");

        } else {
            progDialog = new ProgDialog(context, "提交中");
            submitInfo();
        }

    }

    /**
     * Opens the category picker with the gender list and the current label as the selection; the
     * answer is handled in onActivityResult under result code 19002.
     */
    private void startGenderSelect() {
        Intent intent = new Intent();
        intent.setClass(context, CategorySelectedActivity.class);
        intent.putExtra("gender", "1");
        intent.putExtra("title", getString(R.string.tyep_selected));
        intent.putExtra("selected", genderTx.getText().toString());
        intent.putExtra("datas", VariableData.genders);
        startActivityForResult(intent, 19001);
    }

    /**
     * Same picker with the work state list; the answer is handled under result code 20002.
     */
    private void startWorkStateSelect() {
        Intent intent = new Intent();
        intent.setClass(context, CategorySelectedActivity.class);
        intent.putExtra("work_state", "1");
        intent.putExtra("title", getString(R.string.tyep_selected));
        intent.putExtra("selected", workStateTx.getText().toString());
        intent.putExtra("datas", VariableData.work_states);
        startActivityForResult(intent, 20001);
    }

    /**
     * Seeds the date dialog with today when birthday is empty, otherwise with its parts split on
     * '-'. Example: "1990-05-12" gives 1990, 5 and 12, and the dialog gets month 4 because the
     * month passed in is zero-based. A non-empty birthday needs at least three numeric parts, or
     * parseInt or the array index throws.
     */
    public void showBirthdayDialog() {
        if (Utils.isEmpty(birthday)) {
            birthYear = Integer.parseInt(DateUtils.getFormatDateY());
            birthMonth = Integer.parseInt(DateUtils.getFormatDateM());
            birthDay = Integer.parseInt(DateUtils.getFormatDateD());
        } else {
            birthParts = birthday.split("\\-");
            birthYear = Integer.parseInt(birthParts[0]);
            birthMonth = Integer.parseInt(birthParts[1]);
            birthDay = Integer.parseInt(birthParts[2]);

        }
        Utils.showDateDialog(context, new BasicInformationDateListener(this),
                birthYear, birthMonth - 1, birthDay);
    }

    /**
     * Sends sixteen values by position, starting with the stored uid and ending with the device
     * id, so reordering them changes what each slot carries. The agent name and phone come from
     * the edit fields, so text typed there is sent even when contactName and contactPhone were not
     * updated.
     */
    public void submitInfo() {
        BasicInformationActionTask task = new BasicInformationActionTask(
                new BasicInformationCallback(this));
        task.execute(new String[]{
                DataBaseUtils.getUid(context),
                realName,
                gender,
                birthday,
                phone,
                isPublic,
                qq,
                email,
                workCityId,
                bornCityId,
                workState,
                remark,
                contactNameEdit.getText().toString(),
                contactPhoneEdit.getText().toString(),
                contactStatus,
                Utils.getDeviceID(context)});
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        // Agent contact name and phone answers are matched by requestCode. Everything else
        // dispatches on resultCode, not requestCode, so each child is matched by the code it
        // passes to setResult (for example 21002 from BasicInformationAddPhoneActivity). The work
        // city picker is launched with 6001, yet its answer is handled under 26002.
        if (result != null && (requestCode == 9001 || requestCode == 11001)) {
            if (requestCode == 9001) {
                contactName = result.getStringExtra("content");
                contactNameEdit.setText(contactName);
            } else {
                contactPhone = result.getStringExtra("content");
                contactPhoneEdit.setText(contactPhone);
            }
            // Returning here keeps these answers out of the resultCode switch below.
            super.onActivityResult(requestCode, resultCode, result);
            return;
        }
        // Each case keeps the previous value when the child returned no data.
        switch (resultCode) {
            case 16002:
                if (result != null) {
                    realName = result.getStringExtra("content");
                    nameTx.setText(realName);
                }
                break;
            // Born place answers update the names and city id; bornProvinceId is left as it was.
            case 23002:
                if (result != null) {
                    bornProvinceName = result.getStringExtra("province_name");
                    bornCityName = result.getStringExtra("city_name");
                    bornCityId = result.getStringExtra("city_id");
                    bornCityTx.setText(bornProvinceName + " " + bornCityName);
                }
                break;
            case 26002:
                if (result != null) {
                    workProvinceName = result.getStringExtra("province_name");
                    workCityName = result.getStringExtra("city_name");
                    workCityId = result.getStringExtra("city_id");
                    workCityTx.setText(workProvinceName + " " + workCityName);
                }
                break;
            // The category picker returns both the label to show and the code that is sent.
            case 19002:
                if (result != null) {
                    genderTx.setText(result.getStringExtra("category_name"));
                    gender = result.getStringExtra("category_id");
                }
                break;
            case 20002:
                if (result != null) {
                    workStateTx.setText(result.getStringExtra("category_name"));
                    workState = result.getStringExtra("category_id");
                }
                break;
            case 21002:
                if (result != null) {
                    phone = result.getStringExtra("phone");
                    phoneTx.setText(phone);
                }
                break;
            case 17002:
                if (result != null) {
                    qq = result.getStringExtra("content");
                    qqTx.setText(qq);
                }
                break;
            case 18002:
                if (result != null) {
                    email = result.getStringExtra("content");
                    emailTx.setText(email);
                }
                break;
            case 22002:
                if (result != null) {
                    remark = result.getStringExtra("content");
                    remarkTx.setText(remark);
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, result);
    }

    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean checked) {
        if (!checked) {
            isPublic = "1";
            contactPersonSelectBtn.setSelected(false);
            contactNameEdit.setEnabled(true);
            contactPhoneEdit.setEnabled(true);
            contactNameBtn.setClickable(true);
            contactPhoneBtn.setClickable(true);
            contactStatusBtn.setSelected(false);
            isContactSecret = false;
            isContactPersonSelected = false;
        } else {
            isPublic = "2";//全公开
            isContactSecret = false;
            isContactPersonSelected = false;
            contactPersonSelectBtn.setSelected(false);
            contactNameEdit.setEnabled(false);
            contactPhoneEdit.setEnabled(false);
            contactNameBtn.setClickable(false);
            contactPhoneBtn.setClickable(false);
            contactStatusBtn.setSelected(false);
            contactStatus = "1";//全公开
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.name_btn:
                // The real name cannot be changed once realnameStatus is "2".
                if(!Utils.isEmpty(realnameStatus)&&realnameStatus.equals("2")){
                    Utils.showToast(context,"您已经通过了实名认证，不可以修改真实姓名");
                }else {
                    intent.setClass(context, BasicAddActivity.class);
                    intent.putExtra("title", "真实姓名");
                    intent.putExtra("content", realName);
                    startActivityForResult(intent, 16001);
                }
                break;
            case R.id.tv_real:
                intent.setClass(context, BasicIdentifyActivity.class);
                intent.putExtra("name", realName);
                startActivity(intent);
                break;
            case R.id.birthday_btn:
                showBirthdayDialog();
                break;
            case R.id.gender_btn:
                startGenderSelect();
                break;
            case R.id.born_city_btn:
                // city_type "1" marks the born place and "2" the work place for the shared picker.
                intent.setClass(context, ProvinceAndCitySelectAcitivy.class);
                intent.putExtra("city_type", "1");
                intent.putExtra("province_name", bornProvinceName);
                intent.putExtra("province_id", bornProvinceId);
                intent.putExtra("city_name", bornCityName);
                intent.putExtra("city_id", bornCityId);
                startActivityForResult(intent, 23001);
                break;
            case R.id.work_state_btn:
                startWorkStateSelect();
                break;
            case R.id.work_city_btn:
                intent.setClass(context, ProvinceAndCitySelectAcitivy.class);
                intent.putExtra("city_type", "2");
                intent.putExtra("province_name", workProvinceName);
                intent.putExtra("province_id", workProvinceId);
                intent.putExtra("city_name", workCityName);
                intent.putExtra("city_id", workCityId);
                startActivityForResult(intent, 6001);
                break;
            case R.id.phone_btn:
                intent.setClass(context, BasicInformationAddPhoneActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("is_public", isPublic);
                startActivityForResult(intent, 21001);
                break;
            case R.id.qq_btn:
                intent.setClass(context, BasicAddActivity.class);
                intent.putExtra("title", "QQ");
                intent.putExtra("content", qq);
                startActivityForResult(intent, 17001);
                break;
            case R.id.email_btn:
                intent.setClass(context, BasicAddActivity.class);
                intent.putExtra("title", "Email");
                intent.putExtra("content", email);
                startActivityForResult(intent, 18001);
                break;
            case R.id.remark_btn:
                intent.setClass(context, RemarkActivity.class);
                intent.putExtra("content", remark);
                startActivityForResult(intent, 22001);
                break;
            case R.id.contact_person_isselect_btn:
                // Ignored while fully public; otherwise selects the agent option, sets
                // contactStatus "2" and enables its inputs.
                if (!isPublic.equals("2")) {
                    contactStatus = "2";
                    contactPersonSelectBtn.setSelected(true);
                    contactStatusBtn.setSelected(false);
                    contactNameBtn.setClickable(true);
                    contactPhoneBtn.setClickable(true);
                    contactNameEdit.setEnabled(true);
                    contactPhoneEdit.setEnabled(true);
                    isContactPersonSelected = true;
                    isContactSecret = false;
                }
                break;
            case R.id.contact_name_btn:
                intent.setClass(context, BasicAddActivity.class);
                intent.putExtra("title", "姓名");
                intent.putExtra("content", contactName);
                // The answer comes back by request code 9001 and fills both contactName and the
                // name edit field.
                startActivityForResult(intent, 9001);
                break;
            case R.id.contact_phone_btn:
                intent.setClass(context, BasicAddActivity.class);
                intent.putExtra("title", "联系电话");
                intent.putExtra("content", contactPhone);
                startActivityForResult(intent, 11001);
                break;

            case R.id.contact_status_btn:
                // Ignored while fully public; otherwise selects the other option, sets
                // contactStatus "3" and disables the agent inputs.
                if (!isPublic.equals("2")) {
                    contactStatus = "3";
                    contactPersonSelectBtn.setSelected(false);
                    contactStatusBtn.setSelected(true);
                    contactNameBtn.setClickable(false);
                    contactPhoneBtn.setClickable(false);
                    contactNameEdit.setEnabled(false);
                    contactPhoneEdit.setEnabled(false);
                    isContactSecret = true;
                    isContactPersonSelected = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads the bean before the views exist, then wires the listeners and views; fillData runs
     * last because it writes into the views and needs a bean.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basicinformation);
        context = this;
        today = DateUtils.getFormatDateYMD();
        intent = getIntent();
        if (intent != null) {
            bean = (BasicInformationBean) intent.getSerializableExtra("bean");
        }
        initListeners();
        initViews();
        if (bean != null) {
            fillData();
        }
    }
}

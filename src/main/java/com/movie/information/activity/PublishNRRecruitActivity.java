/*
 * Builds the screen for publishing a new ordinary recruit notice or editing an existing one,
 * depending on whether the launching intent carries a "tag" extra. Each text field is edited in a
 * child activity started with its own request code. The result comes back through
 * onActivityResult, which copies it into a String field and its TextView. Images live in six fixed
 * slots held by imageMap and mirrored by imagePaths and imageCount, and come from the camera, an
 * upload task or a returned slot map. publish or update then packs the fields and the compacted
 * image list into a positional task call.
 */
package com.movie.information.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ResourceRecruitDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.FileUtil;
import com.movie.information.common.JSONUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.images.ImagePaths;
import com.movie.information.task.FileUploadTask;
import com.movie.information.task.EditRecruitmentOrdinaryTask;
import com.movie.information.task.SubmitCommentTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.ProgDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 发布/修改普通通告
 */
public class PublishNRRecruitActivity extends NetBaseActivity implements View.OnClickListener, View.OnLongClickListener {

    private View rootView; // 内容布局
    /**
     * Static so the generated photo name set by createImageUri is still available when
     * onActivityResult later builds the same path; it is shared by every instance of this activity
     * in the process.
     */
    private static String imageFileName;
    //头部
    private TextView centerTextView,rightTextView;
    //布局
    private RelativeLayout nameLayout,labelLayout,briefLayout,contactNameLayout,contactPhoneLayout;

    //详情
    private TextView nameTextView,labelTextView,briefTextView,contactNameTextView,contactPhoneTextView;

    //String
    String name="",brief="",contactName="",contactPhone="";

    //id
    private String recruitId;

    Context context;

    //图片：
    private ImageButton addImageButton; //添加按钮
    ImageView imageView1,imageView2,imageView3,imageView4,imageView5,imageView6;//显示图片
    /**
     * An empty string marks a free slot. Every rebuild of imagePaths walks the keys "1" to "6" in
     * order and skips empty values.
     */
    HashMap<String,String>imageMap; //图片map key的值 1 2 3 4 5 6，值为路径
    ProgDialog progDialog;

    // 弹窗
    PopupWindow popupWindow = null;
    LinearLayout popupLayout; // 弹出框布局
    //传递过来的数据
    private ResourceRecruitDetailBean  recruitBean;
    private Intent intent;
    DialogFactory dialogFactory; //dialog 工厂

    /**
     * Starts as an empty list but can become null, from a bean with no labels or from a result
     * without the "lables" extra, so every reader checks for null.
     */
    private ArrayList<String>labels = new ArrayList<String>();//标签
    /**
     * The default "1" is overwritten in onCreate by the "type_id" extra, which yields null when
     * that extra is absent.
     */
    private String typeId = "1"; //类型id
    private StringBuffer labelBuffer = new StringBuffer();
    /**
     * Compacted list of non-empty slot paths in slot order. It stays null until initViews creates
     * it, or fills it from the bean in edit mode.
     */
    ArrayList<String> imagePaths;//图片地址
    /**
     * Stays "" unless the intent has a "tag" extra, so initHeader can call equals on it without a
     * null check.
     */
    String tag = "";

    /**
     * Number of filled slots. img_add compares it with 6 before offering the camera/album popup.
     */
    int imageCount = 0;//图片计数;
    /**
     * Set to the slot number 1–6 of the long-pressed image just before the delete dialog opens.
     */
    int longPressIndex = 0;//长按索引
    /**
     * Created once on the first image tap and reused afterwards, so extras written on one tap stay
     * on the intent for later taps.
     */
    private Intent viewPagerIntent;
    Intent extraIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = getLayoutInflater().inflate(R.layout.activity_publishnrrecruit, null);
        setContentView(rootView);
        context = PublishNRRecruitActivity.this;
        progDialog = new ProgDialog(context, "加载中");

        // 初始化图片数据
        imageMap = new HashMap<String, String>();
        // Every slot starts as "" so lookups by "1"–"6" return empty rather than null until
        // initViews fills slots from existing images.
        imageMap.put("1", "");
        imageMap.put("2", "");
        imageMap.put("3", "");
        imageMap.put("4", "");
        imageMap.put("5", "");
        imageMap.put("6", "");

        // 从intent中获取详情值
        intent = getIntent();
        // An edit launch is detected only by a non-null "tag" extra. In that case "bean" must hold
        // a ResourceRecruitDetailBean, because its getters are called right away.
        if (intent != null) {
            typeId = intent.getStringExtra("type_id");
            if (intent.getStringExtra("tag") != null) {
                tag = intent.getStringExtra("tag");
                recruitId = intent.getStringExtra("id");
                recruitBean = (ResourceRecruitDetailBean) intent.getSerializableExtra("bean");
                name = recruitBean.getName();
                brief = recruitBean.getBrief();
                contactName = recruitBean.getContact_name();
                contactPhone = recruitBean.getContact_phone();
                // labels and imagePaths take the bean's lists directly, so a null from the bean is
                // handled later by the null checks in initViews.
                labels = recruitBean.getLabel();
                imagePaths = recruitBean.getImages();
            }
        } else {
            intent = new Intent();
        }

        // The order matters: initViews reads the fields filled above and creates centerTextView,
        // which initHeader then uses. The popup is built last because nothing before it needs it.
        initViews(); // 初始化控件
        initHeader(); // 初始化头部
        initPopupWindow(); // 初始化弹窗
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    // 上传图片
    private void uploadImage(String path) {
        // A new FileUploadTask is built for each image, since the AsyncTask-style execute call is
        // made once per task. The callback is given this activity.
        FileUploadTask task = new FileUploadTask(
                new PublishRecruitUploadCallback(PublishNRRecruitActivity.this));
        task.execute(path);
    }

    @Override
    public boolean onLongClick(View v) {
        // Maps each of the six image views to its slot number so the delete dialog knows which
        // slot was pressed. Views not listed leave longPressIndex unchanged.
        switch(v.getId()){
            case R.id.img1:
                longPressIndex = 1;
                showDeleteImageDialog();
                break;
            case R.id.img2:
                longPressIndex = 2;
                showDeleteImageDialog();
                break;
            case R.id.img3:
                longPressIndex = 3;
                showDeleteImageDialog();
                break;
            case R.id.img4:
                longPressIndex = 4;
                showDeleteImageDialog();
                break;
            case R.id.img5:
                longPressIndex = 5;
                showDeleteImageDialog();
                break;
            case R.id.img6:
                longPressIndex = 6;
                showDeleteImageDialog();
                break;
            default:
                break;
        }
        // Returning true consumes the long press, so the ordinary click handler for the same
        // image does not also run when the finger lifts.
        return true;
    }


    /**
     * Confirm and cancel get separate listener objects that receive this activity. The dialog
     * itself only shows the prompt.
     */
    private void showDeleteImageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("是否删除图片");
        builder.setTitle("提示");
        builder.setPositiveButton("确定",
                new PublishRecruitDeleteImageListener(this));

        builder.setNegativeButton("取消",
                new PublishRecruitDialogDismissListener(this));
        builder.create().show();
    }

    // 初始化布局
    private void initViews() {
        // Wires the image slots for tap (view) and long press (delete), and the text rows for tap
        // (edit). It then fills every view from the values onCreate copied out of the intent.
        addImageButton = (ImageButton) rootView.findViewById(R.id.img_add);
        imageView1 = (ImageView) rootView.findViewById(R.id.img1);
        imageView2 = (ImageView) rootView.findViewById(R.id.img2);
        imageView3 = (ImageView) rootView.findViewById(R.id.img3);
        imageView4 = (ImageView) rootView.findViewById(R.id.img4);
        imageView5 = (ImageView) rootView.findViewById(R.id.img5);
        imageView6 = (ImageView) rootView.findViewById(R.id.img6);

        addImageButton.setOnClickListener(this);
        imageView1.setOnClickListener(this);
        imageView2.setOnClickListener(this);
        imageView3.setOnClickListener(this);
        imageView4.setOnClickListener(this);
        imageView5.setOnClickListener(this);
        imageView6.setOnClickListener(this);

        imageView1.setOnLongClickListener(this);
        imageView2.setOnLongClickListener(this);
        imageView3.setOnLongClickListener(this);
        imageView4.setOnLongClickListener(this);
        imageView5.setOnLongClickListener(this);
        imageView6.setOnLongClickListener(this);

        centerTextView = (TextView)findViewById(R.id.tv_center);
        rightTextView = (TextView)findViewById(R.id.tv_right);
        nameLayout = (RelativeLayout)findViewById(R.id.rl_name);
        labelLayout = (RelativeLayout)findViewById(R.id.rl_lable);
        briefLayout = (RelativeLayout)findViewById(R.id.rl_brief);
        contactNameLayout = (RelativeLayout)findViewById(R.id.rl_contactname);
        contactPhoneLayout = (RelativeLayout)findViewById(R.id.rl_contactphone);
        nameLayout.setOnClickListener(this);
        labelLayout.setOnClickListener(this);
        briefLayout.setOnClickListener(this);
        contactNameLayout.setOnClickListener(this);
        contactPhoneLayout.setOnClickListener(this);

        nameTextView = (TextView)findViewById(R.id.tv_name);
        labelTextView = (TextView)findViewById(R.id.tv_lable);
        briefTextView = (TextView)findViewById(R.id.tv_brief);
        contactNameTextView = (TextView)findViewById(R.id.tv_contactname);
        contactPhoneTextView = (TextView)findViewById(R.id.tv_contactphone);


		/* 从传递过来的值中初始化显示信息 */
        nameTextView.setText(name);
        // 初始化标签，前面设置setLength是因为要清空，否则会重复添加数据
        labelBuffer.setLength(0);
        // Labels are joined with two spaces and no trailing separator. For example ["a","b","c"]
        // becomes "a  b  c". The buffer is cleared before and after so a later rebuild starts
        // empty.
        if (labels != null) {
            for (int i = 0; i < labels.size(); i++) {
                if (i == labels.size() - 1) {
                    labelBuffer.append(labels.get(i));
                } else {
                    labelBuffer.append(labels.get(i)).append("  ");
                }
            }
            labelTextView.setText(labelBuffer.toString());
            labelBuffer.setLength(0);
        }
        briefTextView.setText(brief);
        contactNameTextView.setText(contactName);
        contactPhoneTextView.setText(contactPhone);
        // Existing image i (0-based) goes into slot i+1 and its view is shown and loaded. For
        // example two paths fill slots "1" and "2", show imageView1 and imageView2, and set
        // imageCount to 2.
        if (imagePaths != null) {
            imageCount = imagePaths.size();
            for (int i = 0; i < imagePaths.size(); i++) {
                imageMap.put((i + 1) + "", imagePaths.get(i));
                // 显示图片
                if ((i + 1) == 1) {
                    imageView1.setVisibility(View.VISIBLE);
                    asyncLoadImageSmallList(imageView1, imagePaths.get(i));
                } else if ((i + 1) == 2) {
                    imageView2.setVisibility(View.VISIBLE);
                    asyncLoadImageSmallList(imageView2, imagePaths.get(i));
                } else if ((i + 1) == 3) {
                    imageView3.setVisibility(View.VISIBLE);
                    asyncLoadImageSmallList(imageView3, imagePaths.get(i));
                } else if ((i + 1) == 4) {
                    imageView4.setVisibility(View.VISIBLE);
                    asyncLoadImageSmallList(imageView4, imagePaths.get(i));
                } else if ((i + 1) == 5) {
                    imageView5.setVisibility(View.VISIBLE);
                    asyncLoadImageSmallList(imageView5, imagePaths.get(i));
                } else if ((i + 1) == 6) {
                    imageView6.setVisibility(View.VISIBLE);
                    asyncLoadImageSmallList(imageView6, imagePaths.get(i));
                }
            }
        } else {
            // Guarantees a non-null list, because publish, update and onActivityResult call
            // clear() on it.
            imagePaths = new ArrayList<String>();
        }

    }

    /**
     * 放弃当前操作的确认框
     */
    final void showDiscardDialog() {
        // The factory is created once and reused. createMakeSureDialog is called on each back
        // press, and the ok/no listeners are attached afterwards on that factory's okTextView and
        // noTextView.
        if (dialogFactory == null) {
            dialogFactory = new DialogFactory(context);
        }
        dialogFactory.createMakeSureDialog("提示",
                "您确定要放弃当前操作吗？", "确定", "取消");
        dialogFactory.okTextView
                .setOnClickListener(new PublishRecruitCloseListener(this));
        dialogFactory.noTextView
                .setOnClickListener(new PublishRecruitCloseDialogListener(this));
    }

    /**
     * 初始化标题栏
     */
    private void initHeader() {
        // Only the "published" tag switches the title and right button to edit wording. Any other
        // tag, or none, keeps the layout's own text.
        if (tag.equals("published")) {
            centerTextView.setText("修改普通通告");
            rightTextView.setText("提交");
        }
        // The back image and the back text each get their own listener object bound to this
        // activity. The right text gets a third one.
        findViewById(R.id.img_back).setOnClickListener(
                new PublishRecruitSubmitListener(this));
        findViewById(R.id.tv_back).setOnClickListener(
                new PublishRecruitSubmitSecondListener(this));
        rightTextView.setOnClickListener(new PublishRecruitValidateListener(this));
    }

    /* 用于发布数据 */
    final void publish() {
        // Rebuilds imagePaths from the slots before sending, so gaps collapse. For example slots
        // {"1":"a","2":"","3":"b"} give ["a","b"].
        SubmitCommentTask task = new SubmitCommentTask(
                new PublishRecruitSaveCallback(this));
        imagePaths.clear();
        for (int i = 1; i < 7; i++) {
            if (!Utils.isEmpty(imageMap.get(i + "")))
                imagePaths.add(imageMap.get(i + ""));
        }

        // Labels and images are serialised with JSONUtils.jsonFormat under the names "lables" and
        // "images". The user id comes from DataBaseUtils and the device id from Utils, in the
        // order SubmitCommentTask expects.
        task.execute(typeId, name, JSONUtils.jsonFormat(labels, "lables"),
                JSONUtils.jsonFormat(imagePaths, "images"), brief, contactName,
                contactPhone, DataBaseUtils.getUid(context),
                Utils.getDeviceID(context));
    }

    /* 用于更新数据 */
    final void update() {
        // Same compaction as publish. The argument list differs only by the leading recruitId,
        // which was taken from the "id" extra in edit mode.
        EditRecruitmentOrdinaryTask task = new EditRecruitmentOrdinaryTask(
                new PublishRecruitEditCallback(this));
        imagePaths.clear();
        for (int i = 1; i < 7; i++) {
            if (!Utils.isEmpty(imageMap.get(i + "")))

                imagePaths.add(imageMap.get(i + ""));
        }

        // The argument order is positional and must match what EditRecruitmentOrdinaryTask expects.
        task.execute(recruitId, typeId, name,
                JSONUtils.jsonFormat(labels, "lables"),
                JSONUtils.jsonFormat(imagePaths, "images"), brief,
                contactName, contactPhone, DataBaseUtils.getUid(context),
                Utils.getDeviceID(context));
    }

    // 通知媒体库扫描文件
    private void scanMediaFile(String photo) {
        // Passing null MIME types lets MediaScannerConnection infer the type from the file
        // extension. Completion is reported to a listener bound to this activity.
        MediaScannerConnection.scanFile(this, new String[]{photo}, null,
                new PublishRecruitScanCompletedListener(this));
    }

    /**
     * Creates ImagePaths.imageDir if needed. It names the file after the current time in
     * milliseconds plus ".JPEG" and stores the name in the static imageFileName so
     * onActivityResult can find the photo.
     */
    private Uri createImageUri() {
        File fn = new File(ImagePaths.imageDir);
        if (!fn.exists()) {
            fn.mkdirs();
        }
        imageFileName = String.valueOf(System.currentTimeMillis()) + ".JPEG";
        return Uri.fromFile(new File(ImagePaths.imageDir + imageFileName));
    }

    public void initPopupWindow() {
        // 获取自定义布局文件item_popupwindows.xml的视图
        popupWindow = new PopupWindow(this);
        View popupwindow_view = getLayoutInflater().inflate(
                R.layout.item_popupwindows, null);
        popupLayout = (LinearLayout) popupwindow_view
                .findViewById(R.id.ll_popup);

        popupWindow.setWidth(LayoutParams.MATCH_PARENT); // 设置弹出窗口的宽度
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT); // 设置弹出窗口的高度
        // A background drawable is set because PopupWindow relies on one, together with
        // setOutsideTouchable, to dismiss on outside touches.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true); // 设置弹出窗口可 聚焦
        popupWindow.setOutsideTouchable(true);// 点击外部可消失
        popupWindow.setContentView(popupwindow_view);

        RelativeLayout main = (RelativeLayout) popupwindow_view
                .findViewById(R.id.parent);
        Button bt1 = (Button) popupwindow_view
                .findViewById(R.id.item_popupwindows_camera);
        Button bt2 = (Button) popupwindow_view
                .findViewById(R.id.item_popupwindows_Photo);
        Button bt3 = (Button) popupwindow_view
                .findViewById(R.id.item_popupwindows_cancel);
        // 设置隐藏popupWindow的监听
        main.setOnClickListener(new PublishRecruitPopupDismissListener(this));
        // 设置拍照监听
        bt1.setOnClickListener(new PublishRecruitPopupSaveListener(this));
        // 设置相册监听
        bt2.setOnClickListener(new PublishRecruitAlbumClickListener(this));
        // 设置取消按钮的监听
        bt3.setOnClickListener(new PublishRecruitPopupCancelListener(this));
    }

    // 打开照相机
    public void openCamera() {
        Intent cameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera app write the full photo to the generated file URI instead
        // of returning a thumbnail.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, createImageUri());
        // Request code 1 is the one handled as a camera return in onActivityResult.
        startActivityForResult(cameraIntent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Request code 1 is the camera return. Every other request code, and a successful camera
        // return after it falls through, is routed by resultCode. The result codes 5002, 7002,
        // 8002, 9002 and 11002 pair with the request codes used in onClick.
        switch (requestCode) {
            case 1:// 拍照返回
                // 判断文件是否存在
                File file = new File(ImagePaths.imageDir + imageFileName);
                // If the camera wrote no file (for example the user cancelled), break leaves the
                // outer switch. No upload happens, resultCode is not examined and
                // super.onActivityResult is skipped.
                if (!file.exists()) {
                    MLog.i("MMMM", "file is not exist");
                    break;
                }
                // 通知媒体库，增加此图片。
                scanMediaFile(ImagePaths.imageDir + imageFileName);
                // FileUtil.name_index is reset to 0 before the upload starts. With no break after
                // the upload, control falls into the resultCode switch below.
                FileUtil.name_index = 0;
                uploadImage(ImagePaths.imageDir + imageFileName);
                // 继续按resultCode处理
            default:
                switch (resultCode) {
                    case 5002:// 标签
                        if (data != null) {
                            // Replaces labels with the returned list and redraws the label text
                            // using the same two-space join as initViews. A missing extra leaves
                            // labels null and the text unchanged.
                            labels = data.getStringArrayListExtra("lables");
                            // 初始化标签，前面设置setLength是因为要清空，否则会重复添加数据
                            labelBuffer.setLength(0);
                            if (labels != null) {
                                for (int i = 0; i < labels.size(); i++) {
                                    if (i == labels.size() - 1) {
                                        labelBuffer.append(labels.get(i));
                                    } else {
                                        labelBuffer.append(labels.get(i)).append("  ");
                                    }
                                }
                                labelTextView.setText(labelBuffer.toString());
                                labelBuffer.setLength(0);
                            }
                        }
                        break;
                    case 7002:// 名称
                        if (data != null) {
                            name = data.getStringExtra("content");
                            nameTextView.setText(name);
                        }
                        break;
                    case 8002:// 简介
                        if (data != null) {
                            brief = data.getStringExtra("content");
                            briefTextView.setText(brief);
                        }
                        break;
                    case 9002:// 联系人
                        if (data != null) {
                            contactName = data.getStringExtra("content");
                            contactNameTextView.setText(contactName);
                        }
                        break;
                    case 11002:// 联系电话
                        if (data != null) {
                            contactPhone = data.getStringExtra("content");
                            contactPhoneTextView.setText(contactPhone);
                        }
                        break;
                    case 35004:// 数据集合有发生变化了
                        if (data != null) {
                            // The returned map replaces imageMap wholesale. imagePaths and
                            // imageCount are rebuilt from it, and each slot view is shown with its
                            // image or hidden.
                            imageMap = (HashMap<String, String>) data
                                    .getSerializableExtra("ImageItem");
                            if (imageMap != null) {
                                // For example a returned map with slot "3" emptied and the others
                                // filled gives imagePaths of 5 entries and imageCount 5, and
                                // imageView3 becomes GONE.
                                imagePaths.clear();
                                for (int i = 1; i < 7; i++) {
                                    if (!Utils.isEmpty(imageMap.get(i + "")))
                                        imagePaths.add(imageMap.get(i + ""));
                                }
                                imageCount = imagePaths.size();
                                // Iterates imageMap.size() times, so a six-entry map refreshes all
                                // six views. A map with fewer entries only refreshes the first
                                // that-many slots.
                                for (int i = 0; i < imageMap.size(); i++) {
                                    if ((i + 1) == 1) {
                                        if (!Utils.isEmpty(imageMap.get(i + 1 + ""))) {
                                            asyncLoadImageSmallList(imageView1,
                                                    imageMap.get(i + 1 + ""));
                                            imageView1.setVisibility(View.VISIBLE);
                                        } else {
                                            imageView1.setVisibility(View.GONE);
                                        }
                                    } else if ((i + 1) == 2) {
                                        if (!Utils.isEmpty(imageMap.get(i + 1 + ""))) {
                                            asyncLoadImageSmallList(imageView2,
                                                    imageMap.get(i + 1 + ""));
                                            imageView2.setVisibility(View.VISIBLE);
                                        } else {
                                            imageView2.setVisibility(View.GONE);
                                        }
                                    } else if ((i + 1) == 3) {
                                        if (!Utils.isEmpty(imageMap.get(i + 1 + ""))) {
                                            asyncLoadImageSmallList(imageView3,
                                                    imageMap.get(i + 1 + ""));
                                            imageView3.setVisibility(View.VISIBLE);
                                        } else {
                                            imageView3.setVisibility(View.GONE);
                                        }
                                    } else if ((i + 1) == 4) {
                                        if (!Utils.isEmpty(imageMap.get(i + 1 + ""))) {
                                            asyncLoadImageSmallList(imageView4,
                                                    imageMap.get(i + 1 + ""));
                                            imageView4.setVisibility(View.VISIBLE);
                                        } else {
                                            imageView4.setVisibility(View.GONE);
                                        }
                                    } else if ((i + 1) == 5) {
                                        if (!Utils.isEmpty(imageMap.get(i + 1 + ""))) {
                                            asyncLoadImageSmallList(imageView5,
                                                    imageMap.get(i + 1 + ""));
                                            imageView5.setVisibility(View.VISIBLE);
                                        } else {
                                            imageView5.setVisibility(View.GONE);
                                        }
                                    } else if ((i + 1) == 6) {
                                        if (!Utils.isEmpty(imageMap.get(i + 1 + ""))) {
                                            asyncLoadImageSmallList(imageView6,
                                                    imageMap.get(i + 1 + ""));
                                            imageView6.setVisibility(View.VISIBLE);
                                        } else {
                                            imageView6.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Reached for every path except the missing-photo break, after the resultCode
                // handling above.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes the screen directly. Closing goes
        // through the discard confirmation.
        showDiscardDialog(); // 按返回键时，弹出确认框
    }

    @Override
    public void onClick(View v) {
        // -----判断是否匹配对应类型
        if (Utils.isEmpty(typeId)) {
            Utils.showToast(context, "资源类型不匹配");
        } else {
            switch (v.getId()) {
                case R.id.rl_name:
                    // Each editor gets a fresh intent carrying the current value, and its request
                    // code is the matching result code minus one (7001 gives 7002, 8001 gives
                    // 8002, and so on).
                    intent = new Intent();
                    intent.setClass(context, BasicAddActivity.class);
                    intent.putExtra("title", "名称");
                    intent.putExtra("content", name);
                    startActivityForResult(intent, 7001);
                    break;
                case R.id.rl_lable:
                    intent = new Intent();
                    intent.setClass(context, PublishNRAddLableActivity.class);
                    // Passes the current labels list, which may be null, as a serializable extra
                    // under "lables", the same name read back on result 5002.
                    intent.putExtra("lables", labels);
                    startActivityForResult(intent, 5001);
                    break;
                case R.id.rl_brief:
                    intent = new Intent();
                    intent.setClass(context, PublishNRAddBriefActivity.class);
                    intent.putExtra("content", brief);
                    startActivityForResult(
                            intent,
                            8001);
                    break;
                case R.id.rl_contactname:
                    intent = new Intent();
                    intent.setClass(context, BasicAddActivity.class);
                    intent.putExtra("title", "联系人");
                    intent.putExtra("content", contactName);
                    startActivityForResult(
                            intent,
                            9001);
                    break;
                case R.id.rl_contactphone:
                    intent = new Intent();
                    intent.setClass(context, BasicAddActivity.class);
                    intent.putExtra("title", "联系电话");
                    intent.putExtra("content", contactPhone);
                    startActivityForResult(
                            intent,
                            11001);
                    break;
                case R.id.img1:
                    // img1 always refreshes image_urls and Name on the shared intent and always
                    // opens the viewer at position 0.
                    if (viewPagerIntent == null) {
                        viewPagerIntent = new Intent();
                        viewPagerIntent.setClass(context, ViewPagerActivity.class);
                    }
                    viewPagerIntent.putStringArrayListExtra("image_urls", imagePaths);
                    viewPagerIntent.putExtra("Name","普通通告");
                    // position is a 0-based index into imagePaths, which holds the filled slots in
                    // order.
                    viewPagerIntent.putExtra("position", 0);
                    startActivity(viewPagerIntent);
                    break;
                case R.id.img2:
                    if (viewPagerIntent == null) {
                        viewPagerIntent = new Intent();
                        viewPagerIntent.setClass(context, ViewPagerActivity.class);
                        viewPagerIntent.putStringArrayListExtra("image_urls", imagePaths);
                        viewPagerIntent.putExtra("Name","普通通告");
                    }
                    // The viewer position for slot 2 comes from Utils.slotPosition given imageMap,
                    // imagePaths, the slot count 6 and the slot number. image_urls and Name are
                    // only set here when the intent is first created.
                    viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imagePaths, 6, 2));
                    startActivity(viewPagerIntent);
                    break;
                case R.id.img3:
                    if (viewPagerIntent == null) {
                        viewPagerIntent = new Intent();
                        viewPagerIntent.setClass(context, ViewPagerActivity.class);
                        viewPagerIntent.putStringArrayListExtra("image_urls", imagePaths);
                        viewPagerIntent.putExtra("Name","普通通告");
                    }
                    viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imagePaths, 6, 3));
                    startActivity(viewPagerIntent);
                    break;
                case R.id.img4:
                    if (viewPagerIntent == null) {
                        viewPagerIntent = new Intent();
                        viewPagerIntent.setClass(context, ViewPagerActivity.class);
                        viewPagerIntent.putStringArrayListExtra("image_urls", imagePaths);
                        viewPagerIntent.putExtra("Name","普通通告");
                    }
                    viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imagePaths, 6, 4));
                    startActivity(viewPagerIntent);
                    break;
                case R.id.img5:
                    if (viewPagerIntent == null) {
                        viewPagerIntent = new Intent();
                        viewPagerIntent.setClass(context, ViewPagerActivity.class);
                        viewPagerIntent.putStringArrayListExtra("image_urls", imagePaths);
                        viewPagerIntent.putExtra("Name","普通通告");
                    }
                    viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imagePaths, 6, 5));
                    startActivity(viewPagerIntent);
                    break;
                case R.id.img6:
                    if (viewPagerIntent == null) {
                        viewPagerIntent = new Intent();
                        viewPagerIntent.setClass(context, ViewPagerActivity.class);
                        viewPagerIntent.putStringArrayListExtra("image_urls", imagePaths);
                        viewPagerIntent.putExtra("Name","普通通告");
                    }
                    viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imagePaths, 6, 6));
                    startActivity(viewPagerIntent);
                    break;
                case R.id.img_add:
                    // The camera/album popup appears only while fewer than 6 slots are counted. At
                    // 6 a toast is shown instead.
                    if (imageCount < 6) {
                        popupLayout.startAnimation(AnimationUtils.loadAnimation(PublishNRRecruitActivity.this, R.anim.activity_translate_in));
                        // The slide-in animation runs on the popup's inner layout, and the window
                        // is anchored to the bottom of rootView.
                        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                    } else {
                        Utils.showToast(context, "您最多可以上传6张照片!");
                    }
                    break;
                default:
                    break;
            }
        }
    }
}

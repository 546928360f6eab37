/*
 * Keeps app-wide settings and session flags in static fields that mirror one private preferences
 * file named by SP_FILE. Most save methods set the field and commit the same value under a key.
 * Each getter either rereads that key on every call or reads it only while the cached field is
 * blank, null or zero. Beside this store sit stateless helpers: regex input checks, dp/px and
 * percentage arithmetic, clipboard access split at API level 11, keyboard and toast shortcuts, and
 * intents for calls and sharing. Links take two steps: setLinkClick swaps a TextView's URLSpans
 * for MyURLSpan, whose click calls Init to build the shared static popup and then shows it.
 */
package com.movie.information.common;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.drawable.BitmapDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.movie.bjmovieinformation.R;
import com.movie.information.emoji.EmojiSpanBuilder;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * 工具类
 */
@SuppressLint({ "DefaultLocale", "NewApi" }) 
public class Utils {
	/**
	 * notice 参数广播通知key
	 */
	public static final String NOTIFICATION = "notification";
	/*
	 * 本地数据库名称
	 */
	public static final String LOCAL_DATABASE="beijingyingyinDatabase";
	
	/*
	 * 本地数据库表名称(攻略详情)
	 */
	public static final String LOCAL_DATABASE_TABLE="strategy_detail_table";
	
	
	/*
	 * 本地数据库表名称(攻略下载)
	 */
	public static final String DOWNFILES_TABLE="downfiles_table";
	
	
	/*
	 * 错误码 104下载失败
	 */
	public static final int ERROR_DOWN_FAILE=104;
	public static final int ERROR_DOWN_SD=106;
	// Each field from here down caches one preference. Its initializer is also the value a getter
	// returns when the file lacks the key, because every getter passes the current field as the
	// default to getString, getBoolean or getInt.
	private static String user_name = "";//用户名
	private static String tab_num = "1";//选中tab的位置
	private static String new_message = "";// 新消息
	private static String new_time = "";// 新消息时间
	private static boolean is_new = true;// 新消息标志
	private static boolean is_push = false;// 全局推送
	private static boolean IsVoice = true;//是否开启声音
	// The four city fields start as null, and their getters reload only while the field is null. A
	// saved empty string therefore stays cached and is returned as is, without rereading the file.
	private static String selected_city = null;//搜索选择城市
	private static String selected_cityid = null;//搜索选择城市id
	// Starts blank, and getLocalCityId reloads on isEmpty. A blank value is reread from the file
	// on every call until a non-blank one is cached.
	private static String local_cityid = "";//本地城市id
	private static String selected_city_nothome = null;//搜索选择城市(非主页选择中用)
	private static String selected_cityid_nothome = null;//搜索选择城市id(非主页选择中用)
	
	// These four fields start non-blank, and their getters reload only when the field is blank or
	// null. Until a save runs in this process, each getter returns the initializer and does not
	// read the stored value.
	private static String register_type = "1";//注册类型
	private static String forget_type = "1";//找回密码类型
	private static String phone_register_agree = "2";//短信注册时已阅读协议标志
	private static String email_register_agree = "2";//邮箱注册时已阅读协议标志
	
	// Both timestamps are kept as strings under keys ending in an underscore, "group_update_" and
	// "friend_update_". Their getters must use the same spelling.
	private static String group_update = "";//最新分组修改时间
	private static String friend_update = ""; //最新好友修改时间
	
	private static boolean is_refresh_friendlist = false;//通讯录页面是否更新标志
	private static boolean is_refresh_messagelist=false;//消息列表页面是否更新标志
	private static boolean is_refresh_temporary = false;//临时会话页面是否更新标志
	private static boolean is_refresh_newfriend = false;//新朋友页面是否更新标志
	private static String MyFriendGroup_id = "";//我的好友分组id
	private static boolean IsShock = false;//开启震动
	private static boolean isTuisong = false;//是否开启推送
	private static boolean isTuisongNewFriend = false;//是否开启新朋友推送
	private static boolean isTuisongFriend = false;//是否开启好友推送
	private static boolean isTuisongFriendMessage = false;//是否开启好友消息推送
	private static boolean isTuisongTemporaryMessage = false;//是否开启临时消息推送
	// The getters for both counters reload only while the counter is 0. A cached 0, including one
	// just saved, sends each call back to the file.
	private static int newFriendNum =0;//新朋友数量
	private static int newNotifyNum=0;//新公告数量
	private static String head_url = "";//用户头像地址
	private static String register_go = "";//注册身份

	// Like the other refresh flags, this boolean is reread from the file on every getter call,
	// because a boolean has no unset value to test.
	private static boolean is_refreshfriend = false;//联系人刷新标志
	/**
	 * 消息列表刷新标志
	 */
	private static boolean is_refreshmessage = false;
	
	/**
	 * 是否登录其他设备
	 */
	private static boolean is_loginOtherDevice = false;
	
	/**
	 * 登录其他设备时间
	 */
	private static String loginOtherDevice_time = "";
	
	// These share defaults are public and non-final, so a change made by any caller is seen
	// everywhere for the rest of the process.
	public static String shareTitle= "影人圈";//分享默认标题
	public static String shareContent= "影人圈，影视项目投融资与制片服务平台！";//分享默认内容
	public static String shareImageUrl= "http://img.example/upload/2014-09/16/thumb_ic_launcher1410867259336.png";//分享默认图片
	
	// Every preference read and write in this class opens the file with this one name and
	// MODE_PRIVATE.
	public static final String SP_FILE="beijingyingyin";
	// Init replaces ll_popup and pop on each call. MyURLSpan.onClick shows whatever pop holds at
	// that moment.
	static LinearLayout ll_popup;
	static PopupWindow pop;
	// Built once by the first showToast call and reused afterwards. Later messages replace its
	// text instead of queueing new toasts.
	private static Toast toast;// 提示工具
	// Taken from whichever context first calls hideInput or showInput, then reused for all later
	// calls.
	private static InputMethodManager manager;
	// Holds the password only in this process. savePass never writes it to the file.
	private static String pass;

	// Builds a fresh popup from the autolink layout into pop and wires its rows to act on linkurl,
	// but does not show it; callers must show pop afterwards, as MyURLSpan.onClick does. ctx must
	// be an Activity, because the inflater is taken from it and the call and view intents are
	// started on it.
	public static void  Init(final Context ctx,final String linkurl){
		 
		       
		 View contentView = ((Activity)ctx).getLayoutInflater().inflate(R.layout.autolink_popupwindows,null);
		 pop = new PopupWindow(ctx);
		 ll_popup=(LinearLayout)contentView.findViewById(R.id.ll_popup);
	     pop.setWidth(LayoutParams.FILL_PARENT);
	     pop.setHeight(LayoutParams.WRAP_CONTENT);
	     // Together with setFocusable and setOutsideTouchable, the background lets a touch outside
	     // the window or the back key close the popup.
	     pop.setBackgroundDrawable(new BitmapDrawable());
	     pop.setFocusable(true);
	     pop.setOutsideTouchable(true);
	     pop.setContentView(contentView);
		 RelativeLayout parent = (RelativeLayout) contentView.findViewById(R.id.parent);
		 LinearLayout ll1 = (LinearLayout) contentView.findViewById(R.id.ll1);
		 LinearLayout ll2 = (LinearLayout) contentView.findViewById(R.id.ll2);
		 LinearLayout ll3 = (LinearLayout) contentView.findViewById(R.id.ll3);
		 
		 TextView tv_1=(TextView) contentView.findViewById(R.id.tv1);
		
		
		 if(linkurl!=null){
			 if(linkurl.contains("tel:")){
				 type=1;
				 tv_1.setText("拨打电话");
				 tv_1.setVisibility(View.VISIBLE);
			 }else if(linkurl.contains("mailto:")){
				 type=2;
				 tv_1.setVisibility(View.GONE);
			 }else if(linkurl.contains("http:")||linkurl.contains("www")||linkurl.contains("https")){
				 type=3;
				 tv_1.setText("打开网页");
				 tv_1.setVisibility(View.VISIBLE);
			 }
		 }
		 
		 // A tap on the outer parent area dismisses without acting on the link.
		 parent.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				pop.dismiss();
			}
		 });
		 ll1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
					// type is the static field read when the row is tapped, not a value captured
					// when Init ran.
					switch(type){
					case 1:
						// substring(4) removes the four characters of "tel:", so "tel:12345" dials
						// "12345". ACTION_CALL places the call at once and needs the CALL_PHONE
						// permission.
						Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+linkurl.substring(4)));
						ctx.startActivity(intent);
						pop.dismiss();
						break;
					case 2:
						// For email this row only shows the address in a toast, on its own line
						// after the label.
						showToast(ctx, "邮箱："+"\r\n"+linkurl);
						pop.dismiss();
						break;
					case 3:
						// The raw link is handed to ACTION_VIEW, so the system picks which app
						// opens it.
						Uri uri = Uri.parse(linkurl); 
						Intent it = new Intent(Intent.ACTION_VIEW, uri); 
						ctx.startActivity(it);
						pop.dismiss();
						break;
					case 4:
						break;
					}
				
				
			}
		 });
		 ll2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					switch(type){
					case 1:
						// Below API 11 only the older android.text.ClipboardManager exists. From
						// 11 on, the text goes in as ClipData. The phone branch copies the number
						// without "tel:", while the email and web branches copy the whole link.
						if(Build.VERSION.SDK_INT<11){
							android.text.ClipboardManager cmb = (android.text.ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
							 cmb.setText(linkurl.substring(4));
						}else{
							android.content.ClipboardManager cmb = (android.content.ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
							ClipData clip = ClipData.newPlainText("复制", linkurl.substring(4));
							cmb.setPrimaryClip(clip);
						}
						pop.dismiss();  
						// The popup is closed first, and the confirmation goes through the shared
						// toast.
						showToast(ctx, "复制成功");
						break;
					case 2:
						if(Build.VERSION.SDK_INT<11){
							android.text.ClipboardManager cmb = (android.text.ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
							 cmb.setText(linkurl);
						}else{
							android.content.ClipboardManager cmb = (android.content.ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
							ClipData clip = ClipData.newPlainText("复制", linkurl);
							cmb.setPrimaryClip(clip);
						}
						 pop.dismiss();  
						 showToast(ctx, "复制成功");
						 break;
					case 3:
						if(Build.VERSION.SDK_INT<11){
							android.text.ClipboardManager cmb = (android.text.ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
							 cmb.setText(linkurl);
						}else{
							android.content.ClipboardManager cmb = (android.content.ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
							ClipData clip = ClipData.newPlainText("复制", linkurl);
							cmb.setPrimaryClip(clip);
						}
						 pop.dismiss();
						 showToast(ctx, "复制成功");
						 break;
					case 4:
						break;
					}
				    
				}
		 });
		
		 // The third row only closes the popup.
		 ll3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					pop.dismiss();
				}
		 });
		
		 
		 
		
	}
	
	// Init sets 1 for phone links, 2 for email and 3 for web links. The click listeners read it
	// when a row is tapped.
	static int type = 0;
	
	
	
	 
	/**
	 * 保存用户名
	 * 
	 * @param context
	 */
	public static void saveUserName(Context context, String user_name) {
		// The field is set before the commit. getUserName then returns the new name from memory
		// even if the synchronous commit returns false, and that result is ignored here.
		Utils.user_name = user_name;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putString("user_name", Utils.user_name);
		edit.commit();
	}
	
	/**
	 * 设置不同手机的高度和宽度（坐标）
	 * @param b
	 * @param percent  比例
	 * @param displayMetrics
	 * @param topHight
	 */
	public static void setLayoutHeightPoint(View b , float percent ,DisplayMetrics displayMetrics, int topHight){
		// The height is (heightPixels − topHight) / density × percent, rounded. With 1920 px,
		// density 3, topHight 150 and percent 0.5, that is (640 − 50) × 0.5 = 295. b must sit in a
		// LinearLayout, because its params are replaced with LinearLayout.LayoutParams.
		int width = displayMetrics.widthPixels/480;
		int height = displayMetrics.heightPixels;
		float density = displayMetrics.density; 
		b.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,Math.round((height/density-topHight/density)*percent)));
	}
	
	/**
	 * 设置不同手机的高度和宽度（dp/dip 密度）
	 * @param b
	 * @param hight
	 * @param displayMetrics
	 */
	public static void setLayoutHeightPoint(View b , int hight ,DisplayMetrics displayMetrics){
		// Sets the view to the screen size divided by density. A 1080×1920 screen at density 3
		// gives 360×640.
		int width = displayMetrics.widthPixels;
		int height = displayMetrics.heightPixels;
		float density = displayMetrics.density; 
		b.setLayoutParams(new LinearLayout.LayoutParams(Math.round(width/density),Math.round(height/density)));
	}
	
	/**
	 * 设置公告图片的布局参数（高度为 size 的三分之一）
	 * @param b
	 * @param displayMetrics
	 * @param size
	 */
	public static void setNoticeImageParams(View b , DisplayMetrics displayMetrics, int size, int top_margin,int bottom_margin,int left_margin,int right_margin){
		// size/3 is integer division before Math.round, so both 100 and 101 give a height of 33.
		// The four margins are applied as given, with no unit conversion.
		LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,Math.round(size/3));
		para.topMargin=top_margin;
		para.bottomMargin=bottom_margin;
		para.leftMargin=left_margin;
		para.rightMargin=right_margin;
		b.setLayoutParams(para);
	}
	
	
	

	/**
	 * 获取用户名
	 * 
	 * @param context
	 */
	public static String getUserName(Context context) {
		// On the first call in a process the field is blank, so the stored name is read once and
		// cached. Later calls return the cached value, as long as it is not blank.
		if (isEmpty(user_name)) {
			SharedPreferences sp = context.getSharedPreferences(SP_FILE,
					Context.MODE_PRIVATE);
			user_name = sp.getString("user_name", user_name);
		}
		return user_name;
	}
	
	
	
	
	
	/**
	 * 当前本地城市id
	 * 
	 * @param context
	 */
	public static void saveLocalCityId(Context context, String local_cityid) {
		Utils.local_cityid = local_cityid;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putString("local_cityid", local_cityid);
		edit.commit();
	}
	
	
	/**
	 * 获取本地城市id
	 * 
	 * @param context
	 */
	public static String getLocalCityId(Context context) {
		// If no city id was ever saved, the read returns the blank default, and every later call
		// repeats the read.
		if (isEmpty(local_cityid)) {
			SharedPreferences sp = context.getSharedPreferences(SP_FILE,
					Context.MODE_PRIVATE);
			local_cityid = sp.getString("local_cityid", local_cityid);
		}
		return local_cityid;
	}
	
	/**
	 * 保存用户选择城市信息
	 * 
	 * @param context
	 */
	public static void saveSelectedCity(Context context, String selected_city) {
		Utils.selected_city = selected_city;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putString("selected_city", selected_city);
		edit.commit();
	}
	
	
	/**
	 * 获取用户选择城市信息
	 * 
	 * @param context
	 */
	public static String getSelectedCity(Context context) {
		// Only null triggers the read. After one load, the cached string is returned even if it is
		// empty.
		if (selected_city == null) {
			SharedPreferences sp = context.getSharedPreferences(SP_FILE,
					Context.MODE_PRIVATE);
			selected_city = sp.getString("selected_city", selected_city);
		}
		return selected_city;
	}
	
	
	/**
	 * 保存用户选择城市id信息
	 * 
	 * @param context
	 */
	public static void saveSelectedCityId(Context context, String selected_cityid) {
		Utils.selected_cityid = selected_cityid;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putString("selected_cityid", selected_cityid);
		edit.commit();
	}
	
	
	/**
	 * 获取用户选择城市id信息
	 * 
	 * @param context
	 */
	public static String getSelectedCityId(Context context) {
		if (selected_cityid == null) {
			SharedPreferences sp = context.getSharedPreferences(SP_FILE,
					Context.MODE_PRIVATE);
			selected_cityid = sp.getString("selected_cityid", selected_cityid);
		}
		return selected_cityid;
	}
	
	
	
	
	
	/**
	 * 保存用户选择城市信息(非主页选择)
	 * 
	 * @param context
	 */
	public static void saveSelectedCityNotHome(Context context, String selected_city_nothome) {
		Utils.selected_city_nothome = selected_city_nothome;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putString("selected_city_nothome", selected_city_nothome);
		edit.commit();
	}
	
	
	/**
	 * 获取用户选择城市信息(非主页选择)
	 * 
	 * @param context
	 */
	public static String getSelectedCityNotHome(Context context) {
		if (selected_city_nothome == null) {
			SharedPreferences sp = context.getSharedPreferences(SP_FILE,
					Context.MODE_PRIVATE);
			selected_city_nothome = sp.getString("selected_city_nothome", selected_city_nothome);
		}
		return selected_city_nothome;
	}
	
	
	/**
	 * 保存用户选择城市id信息(非主页选择)
	 * 
	 * @param context
	 */
	public static void saveSelectedCityIdNotHome(Context context, String selected_cityid_nothome) {
		Utils.selected_cityid_nothome = selected_cityid_nothome;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putString("selected_cityid_nothome", selected_cityid_nothome);
		edit.commit();
	}
	
	/**
	 * 获取用户选择城市id信息(非主页选择)
	 * 
	 * @param context
	 */
	public static String getSelectedCityIdNotHome(Context context) {
		if (selected_cityid_nothome == null) {
			SharedPreferences sp = context.getSharedPreferences(SP_FILE,
					Context.MODE_PRIVATE);
			selected_cityid_nothome = sp.getString("selected_cityid_nothome", selected_cityid_nothome);
		}
		return selected_cityid_nothome;
	}
	
	
	
	
	/**
	 * 保存选中tab的位置
	 * 
	 * @param context
	 */
	public static void saveTab_num(Context context, String tab_num) {
		Utils.tab_num = tab_num;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putString("tab_num", Utils.tab_num);
		edit.commit();
	}
	
	/**
	 * 获取上次选中tab
	 * 
	 * @param context
	 */
	public static String getTab_num(Context context) {

		// Unlike most string getters, this one reads the file on every call. The field only
		// supplies the default "1" when no tab was stored.
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		tab_num = sp.getString("tab_num", tab_num);

		return tab_num;
	}
	
	
	
	
	/**
	 * 全局推送
	 * @param context
	 * @param is_push
	 */
	public static void saveIsPush(Context context, boolean is_push) {
		Utils.is_push = is_push;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		// The global push flag is stored under "user_tuisong". That key is separate from the
		// "isTuisong" key used by saveIsTuiSong, so the two flags are independent.
		edit.putBoolean("user_tuisong", Utils.is_push);
		edit.commit();
	}
	
	/**
	 * 取全局推送数据
	 * @param context
	 * @return
	 */
	public static boolean getIsPush(Context context) {
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		// Read fresh each call, with the current field as fallback. Before any save, the result is
		// false.
		is_push  = sp.getBoolean("user_tuisong", is_push);
		return is_push;
	}
	
	
	/**
	 * 保存语音自动播放
	 * @param context
	 * @param isVoice
	 */
	public static void saveIsVoice(Context context, boolean isVoice) {
		IsVoice = isVoice;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		// Stored under "Is_voice". getIsVoice reads that exact key and defaults to true when it is
		// missing.
		edit.putBoolean("Is_voice", IsVoice);
		edit.commit();
	}
	
	/**
	 * 取语音自动播放
	 * @param context
	 */
	public static boolean getIsVoice(Context context) {
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		IsVoice  = sp.getBoolean("Is_voice", IsVoice);
		return IsVoice;
	}

	/**
	 * 保存新消息
	 * @param context
	 * @param new_message
	 */
	public static void saveNewMessage(Context context, String new_message) {
		Utils.new_message = new_message;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putString("new_message", Utils.new_message);
		edit.commit();
	}
	
	/**
	 * 取新消息时间
	 * @param context
	 * @return
	 */
	public static String getNewTime(Context context) {
		// Cached once non-blank. A blank saved time is reread from the file on each call.
		if(Utils.isEmpty(new_time)){
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		new_time  = sp.getString("new_time", new_time);
		}
		return new_time;
	}

	/**
	 * 保存新消息时间
	 * @param context
	 * @param new_time
	 */
	public static void saveNewTime(Context context, String new_time) {
		Utils.new_time = new_time;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putString("new_time", Utils.new_time);
		edit.commit();
	}
	
	/**
	 * 取新消息
	 * @param context
	 * @return
	 */
	public static String getNewMessage(Context context) {
		// Same blank-triggered loading as getNewTime. Saving an empty message leaves later calls
		// going back to the file.
		if(Utils.isEmpty(new_message)){
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		new_message  = sp.getString("new_message", new_message);
		}
		return new_message;
	}
	
	/*
	 * 是否新消息标志
	 * 
	 */
	public static void saveIsNew(Context context, boolean is_new) {
		Utils.is_new = is_new;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putBoolean("is_new", Utils.is_new);
		edit.commit();
	}
	
	/**
	 * 取是否新消息
	 * @param context
	 * @return
	 */
	public static boolean getIsNew(Context context) {
		// Reads the file on every call. Before anything is saved, it returns true, the field's
		// initializer.
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		is_new  = sp.getBoolean("is_new", is_new);
		return is_new;
	}
	
	
	
	
	/**
	 * 保存注册类型
	 * 
	 * @param context
	 */
	public static void saveRegisterType(Context context, String register_type) {
		Utils.register_type = register_type;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putString("register_type", Utils.register_type);
		edit.commit();
	}
	
	/**
	 * 获取注册类型
	 * 
	 * @param context
	 */
	public static String getRegisterType(Context context) {
		// Because register_type starts as "1", the stored key is consulted only after something
		// sets the field blank.
		if (Utils.isEmpty(register_type)) {
			SharedPreferences sp = context.getSharedPreferences(SP_FILE,
					Context.MODE_PRIVATE);
			register_type = sp.getString("register_type", register_type);
		}
		return register_type;
	}
	
	
	/**
	 * 保存忘记密码类型
	 * 
	 * @param context
	 */
	public static void saveForgetType(Context context, String forget_type) {
		Utils.forget_type = forget_type;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putString("forget_type", Utils.forget_type);
		edit.commit();
	}
	
	/**
	 * 获取忘记密码类型
	 * 
	 * @param context
	 */
	public static String getForgetType(Context context) {
		// Reads only when the field is null. With its "1" initializer, that happens only after
		// saveForgetType(null).
		if (forget_type == null) {
			SharedPreferences sp = context.getSharedPreferences(SP_FILE,
					Context.MODE_PRIVATE);
			forget_type = sp.getString("forget_type", forget_type);
		}
		return forget_type;
	}
	
	
	/**
	 * 保存手机注册协议已阅读状态
	 * 
	 * @param context
	 */
	public static void savePhoneRegisterAgree(Context context, String phone_register_agree) {
		Utils.phone_register_agree = phone_register_agree;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putString("phone_register_agree", Utils.phone_register_agree);
		edit.commit();
	}
	
	
	/**
	 * 获取手机注册协议已阅读状态
	 * 
	 * @param context
	 */
	public static String getPhoneRegisterAgree(Context context) {
		// Same null-only reload as getForgetType. The value returned before any save is "2".
		if (phone_register_agree == null) {
			SharedPreferences sp = context.getSharedPreferences(SP_FILE,
					Context.MODE_PRIVATE);
			phone_register_agree = sp.getString("phone_register_agree", phone_register_agree);
		}
		return phone_register_agree;
	}
	
	
	/**
	 * 保存邮箱注册协议已阅读状态
	 * 
	 * @param context
	 */
	public static void saveEmailRegisterAgree(Context context, String email_register_agree) {
		Utils.email_register_agree = email_register_agree;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putString("email_register_agree", Utils.email_register_agree);
		edit.commit();
	}
	
	
	/**
	 * 获取邮箱注册协议已阅读状态
	 * 
	 * @param context
	 */
	public static String getEmailRegisterAgree(Context context) {
		if (email_register_agree == null) {
			SharedPreferences sp = context.getSharedPreferences(SP_FILE,
					Context.MODE_PRIVATE);
			email_register_agree = sp.getString("email_register_agree", email_register_agree);
		}
		return email_register_agree;
	}
	
	
	
	
	
	/**
	 * 保存最新分组修改时间
	 * 
	 * @param context
	 */
	public static void saveGroupUpdate(Context context, String group_update) {
		Utils.group_update = group_update;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putString("group_update_", Utils.group_update);
		edit.commit();
	}
	
	/**
	 * 获取最新分组修改时间
	 * 
	 * @param context
	 */
	public static String getGroupUadate(Context context) {
		// Uses the "group_update_" key written by saveGroupUpdate. A mismatch would always return
		// the blank default.
		if (isEmpty(group_update)) {
			SharedPreferences sp = context.getSharedPreferences(SP_FILE,
					Context.MODE_PRIVATE);
			group_update = sp.getString("group_update_", group_update);
		}
		return group_update;
	}
	
	
	/**
	 * 保存最新好友修改时间
	 * 
	 * @param context
	 */
	public static void saveFriendUpdate(Context context, String friend_update) {
		Utils.friend_update = friend_update;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putString("friend_update_", Utils.friend_update);
		edit.commit();
	}
	/**
	 * 获取最新好友修改时间
	 * 
	 * @param context
	 */
	public static String getFriendUadate(Context context) {
		if (Utils.isEmpty(friend_update)) {
			SharedPreferences sp = context.getSharedPreferences(SP_FILE,
					Context.MODE_PRIVATE);
			friend_update = sp.getString("friend_update_", friend_update);
		}
		return friend_update;
	}
	
	
	
	/**
	 * 保存通讯录页面是否更新标志
	 * 
	 * @param context
	 */
	public static void saveIsRefreshFriendList(Context context, boolean is_refresh_friendlist) {
		Utils.is_refresh_friendlist = is_refresh_friendlist;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putBoolean("is_refresh_friendlist", Utils.is_refresh_friendlist);
		edit.commit();
	}
	
	/**
	 * 获取通讯录页面是否更新标志
	 * 
	 * @param context
	 */
	public static boolean getIsRefreshFriendList(Context context) {
			// Rereads the file on every call, so a flag saved through another path to the same
			// file is picked up.
			SharedPreferences sp = context.getSharedPreferences(SP_FILE,
					Context.MODE_PRIVATE);
			is_refresh_friendlist = sp.getBoolean("is_refresh_friendlist", is_refresh_friendlist);
		return is_refresh_friendlist;
	}
	
	

	/**
	 * 保存消息列表页面是否更新标志
	 * 
	 * @param context
	 */
	public static void saveIsRefreshMessageList(Context context, boolean is_refresh_messagelist) {
		Utils.is_refresh_messagelist = is_refresh_messagelist;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putBoolean("is_refresh_messagelist", Utils.is_refresh_messagelist);
		edit.commit();
	}
	
	/**
	 * 获取消息列表页面是否更新标志
	 * 
	 * @param context
	 */
	public static boolean getIsRefreshMessageList(Context context) {
			SharedPreferences sp = context.getSharedPreferences(SP_FILE,
					Context.MODE_PRIVATE);
			is_refresh_messagelist = sp.getBoolean("is_refresh_messagelist", is_refresh_messagelist);
		return is_refresh_messagelist;
	}
	
	
	
	/**
	 * 保存临时会话页面是否更新标志
	 * 
	 * @param context
	 */
	public static void saveIsRefreshTemporary(Context context, boolean is_refresh_temporary) {
		Utils.is_refresh_temporary = is_refresh_temporary;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putBoolean("is_refresh_temporary", Utils.is_refresh_temporary);
		edit.commit();
	}
	
	/**
	 * 获取临时会话页面是否更新标志
	 * 
	 * @param context
	 */
	public static boolean getIsRefreshTemporary(Context context) {
			SharedPreferences sp = context.getSharedPreferences(SP_FILE,
					Context.MODE_PRIVATE);
			is_refresh_temporary = sp.getBoolean("is_refresh_temporary", is_refresh_temporary);
		return is_refresh_temporary;
	}
	
	
	
	
	
	/**
	 * 保存新朋友页面是否更新标志
	 * 
	 * @param context
	 */
	public static void saveIsRefreshNewFriend(Context context, boolean is_refresh_newfriend) {
		Utils.is_refresh_newfriend = is_refresh_newfriend;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putBoolean("is_refresh_newfriend", Utils.is_refresh_newfriend);
		edit.commit();
	}
	
	/**
	 * 获取新朋友页面是否更新标志
	 * 
	 * @param context
	 */
	public static boolean getIsRefreshNewFriend(Context context) {
			SharedPreferences sp = context.getSharedPreferences(SP_FILE,
					Context.MODE_PRIVATE);
			is_refresh_newfriend = sp.getBoolean("is_refresh_newfriend", is_refresh_newfriend);
		return is_refresh_newfriend;
	}
	
	
	/**
	 * 保存我的好友分组id
	 * 
	 * @param context
	 */
	public static void saveMyFriendGroupId(Context context, String groupId) {
		// The parameter is named groupId but fills MyFriendGroup_id, stored under the
		// "MyFriendGroup_id" key.
		MyFriendGroup_id = groupId;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putString("MyFriendGroup_id", MyFriendGroup_id);
		edit.commit();
	}
	
	
	/**
	 * 取我的好友分组id
	 * @param context
	 * @return
	 */
	public static String getMyFriendGroupId(Context context) {
		if(Utils.isEmpty(MyFriendGroup_id)){
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		MyFriendGroup_id  = sp.getString("MyFriendGroup_id", MyFriendGroup_id);
		}
		return MyFriendGroup_id;
	}
	
	
	
	
	
	/**
	 * 保存开启震动
	 * @param context
	 * @param Is_shock
	 */
	public static void saveIsShock(Context context, boolean Is_shock) {
		// Vibration is stored under "Is_shock". It defaults to false until saved.
		IsShock = Is_shock;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putBoolean("Is_shock", IsShock);
		edit.commit();
	}
	
	/**
	 * 取开启震动
	 * @param context
	 */
	public static boolean getIsShock(Context context) {
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		IsShock  = sp.getBoolean("Is_shock", IsShock);
		return IsShock;
	}
	
	
	/**
	 * 保存开启推送
	 * @param context
	 * @param isTuisong
	 */
	public static void saveIsTuiSong(Context context, boolean isTuisong) {
		Utils.isTuisong = isTuisong;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putBoolean("isTuisong", Utils.isTuisong);
		edit.commit();
	}
	
	/**
	 * 取开启推送
	 * @param context
	 */
	public static boolean getIsTuiSong(Context context) {
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		// This flag is separate from the "user_tuisong" flag handled by getIsPush.
		isTuisong  = sp.getBoolean("isTuisong", isTuisong);
		return isTuisong;
	}
	
	/**
	 * 保存开启新朋友推送
	 * @param context
	 * @param isTuisongNewFriend
	 */
	public static void saveIsTuiSongNewFriend(Context context, boolean isTuisongNewFriend) {
		Utils.isTuisongNewFriend = isTuisongNewFriend;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putBoolean("isTuisongNewFriend", Utils.isTuisongNewFriend);
		edit.commit();
	}
	
	/**
	 * 取新朋友开启推送
	 * @param context
	 */
	public static boolean getIsTuiSongNewFriend(Context context) {
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,Context.MODE_PRIVATE);
		isTuisongNewFriend  = sp.getBoolean("isTuisongNewFriend", isTuisongNewFriend);
		return isTuisongNewFriend;
	}
	
	
	
	/**
	 * 保存开启好友推送
	 * @param context
	 * @param isTuisongFriend
	 */
	public static void saveIsTuiSongFriend(Context context, boolean isTuisongFriend) {
		Utils.isTuisongFriend = isTuisongFriend;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putBoolean("isTuisongFriend", Utils.isTuisongFriend);
		edit.commit();
	}
	
	/**
	 * 取好友通知推送
	 * @param context
	 */
	public static boolean getIsTuiSongFriend(Context context) {
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		isTuisongFriend  = sp.getBoolean("isTuisongFriend", isTuisongFriend);
		return isTuisongFriend;
	}
	
	
	/**
	 * 保存开启好友消息推送
	 * @param context
	 * @param isTuisongFriendMessage
	 */
	public static void saveIsTuiSongFriendMessage(Context context, boolean isTuisongFriendMessage) {
		Utils.isTuisongFriendMessage = isTuisongFriendMessage;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putBoolean("isTuisongFriendMessage", Utils.isTuisongFriendMessage);
		edit.commit();
	}
	
	/**
	 * 取好友消息推送
	 * @param context
	 */
	public static boolean getIsTuiSongFriendMessage(Context context) {
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		isTuisongFriendMessage  = sp.getBoolean("isTuisongFriendMessage", isTuisongFriendMessage);
		return isTuisongFriendMessage;
	}
	
	
	
	/**
	 * 保存开启临时消息推送
	 * @param context
	 * @param isTuisongTemporaryMessage
	 */
	public static void saveIsTuiSongTemporaryMessage(Context context, boolean isTuisongTemporaryMessage) {
		Utils.isTuisongTemporaryMessage = isTuisongTemporaryMessage;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putBoolean("isTuisongTemporaryMessage", Utils.isTuisongTemporaryMessage);
		edit.commit();
	}
	
	/**
	 * 取临时消息推送
	 * @param context
	 */
	public static boolean getIsTuiSongTemporaryMessage(Context context) {
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		isTuisongTemporaryMessage  = sp.getBoolean("isTuisongTemporaryMessage", isTuisongTemporaryMessage);
		return isTuisongTemporaryMessage;
	}
	
	
	
	/**
	 * 新朋友数量
	 * @param context
	 * @param newFriendNum
	 */
	public static void saveNewFriendNum(Context context, int newFriendNum) {
		Utils.newFriendNum = newFriendNum;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putInt("newFriendNum", Utils.newFriendNum);
		edit.commit();
	}
	
	/**
	 * 取新朋友数量
	 * @param context
	 */
	public static int getNewFriendNum(Context context) {
		// A cached 0 is treated as unknown, so the stored count is read. After saving 0, each call
		// reads the file and gets 0 back.
		if(newFriendNum==0){
			SharedPreferences sp = context.getSharedPreferences(SP_FILE,Context.MODE_PRIVATE);
			newFriendNum  = sp.getInt("newFriendNum", newFriendNum);
		}
		return newFriendNum;
	}
	
	
	
	/**
	 * 新公告数量
	 * @param context
	 * @param newNotifyNum
	 */
	public static void saveNewNotifyNum(Context context, int newNotifyNum) {
		Utils.newNotifyNum = newNotifyNum;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putInt("newNotifyNum", Utils.newNotifyNum);
		edit.commit();
	}
	
	
	/**
	 * 取新公告数量
	 * @param context
	 */
	public static int getNewNotifyNum(Context context) {
		// Same zero-triggered reload as getNewFriendNum, using the "newNotifyNum" key.
		if(newNotifyNum==0){
			SharedPreferences sp = context.getSharedPreferences(SP_FILE,Context.MODE_PRIVATE);
			newNotifyNum  = sp.getInt("newNotifyNum", newNotifyNum);
		}
		return newNotifyNum;
	}
	
	
	
	/**
	 * 拨打电话
	 * Context ctx 上下文
	 * String tele 电话号码
	 */
	public static void phoneAsking(Context ctx , String tele) {
	      // tele is the bare number; "tel:" is added here. ACTION_CALL dials at once and needs the
	      // CALL_PHONE permission.
	      Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+tele));
	      ctx.startActivity(intent);
	}
	
	/**
	 * 获取手机经纬度
	 * @param context
	 * @return
	 */
	public static Location getLocationAdress(Context context) {
		Location location;
		String LOCATION_SERVICE = Context.LOCATION_SERVICE;
		LocationManager locationManager;
		String contextService = LOCATION_SERVICE;
		locationManager = (LocationManager) context.getSystemService(contextService);

		Criteria criteria = new Criteria();
		criteria.setAccuracy(Criteria.ACCURACY_LOW);// 低精度
		criteria.setAltitudeRequired(false);// 是否需要高度支持
		criteria.setBearingRequired(false); // 是否需要指南针支持
		criteria.setCostAllowed(true);// 是否允许产生费用
		criteria.setPowerRequirement(Criteria.POWER_LOW);// 低功耗
		// Returns the network provider's last cached fix and starts no new location request. The
		// result is null when the provider has no fix, and the call needs location permission.
		location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		return location;
		}
	
	
	
	public static void shareMsg(Context context, String activityTitle, String msgTitle, String msgText,
            String imgPath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // A null or empty imgPath gives a plain-text share. An existing regular file is attached
        // as EXTRA_STREAM through a file Uri with type image/jpg.
        if (imgPath == null || imgPath.equals("")) {
            intent.setType("text/plain"); // 纯文本
        } else {
            File f = new File(imgPath);
            if (f != null && f.exists() && f.isFile()) {
                intent.setType("image/jpg");
                Uri u = Uri.fromFile(f);
                intent.putExtra(Intent.EXTRA_STREAM, u);
            }
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, msgTitle);
        intent.putExtra(Intent.EXTRA_TEXT, msgText);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as an application context,
        // start the chooser.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, activityTitle));
    }
	
	
	
	/**
	 * 隐藏键盘
	 * @param ctx
	 */
	public static void hideInput(Context ctx){
		if(manager == null){
			manager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
		}
		// ctx must be an Activity, because the window token comes from its decor view.
		// HIDE_NOT_ALWAYS does not hide a keyboard the user opened explicitly.
		manager.hideSoftInputFromWindow(((Activity) ctx).getWindow().getDecorView()
				.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
	
	
	public static void showInput(Context ctx){
		if(manager == null){
			manager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
		}
		// toggleSoftInput flips the current state: it shows the keyboard when hidden and hides it
		// when shown, so a repeated call closes it.
		manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
	
	/**
	 * 弹出键盘
	 * @param ctx
	 */
	public static void showInput(Context ctx,EditText editText){
		if(manager == null){
			manager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
		}
		// Focus must be on the field before showSoftInput. The cursor is moved to the end, so
		// typing continues after the existing text.
		editText.requestFocus();
		editText.setSelection(editText.getText().toString().length());
		manager.showSoftInput(editText, 0);
	}
	
	/**
	 * 检测是否有效邮箱
	 * @param email
	 * @return
	 */
	public static boolean isEmail(String email) {
		// matches() needs the whole string to fit. "a.b@c-d.com" passes, and "a@b" fails because a
		// dot and a final part must follow the domain. A null email throws NullPointerException.
		String str = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
		Pattern p = Pattern.compile(str);
		Matcher m = p.matcher(email);
		return m.matches();
	}
	/**
	 * 检查手机号码是否正确
	 * @param mobiles
	 * @return
	 */
	public static boolean isMobileNum(String mobiles) {

		// Accepts exactly 11 digits: 13x, 14x, 15x or 18x, or exactly 170, then eight digits.
		// "13912345678" passes, "17112345678" fails, and a "+86" prefix fails, so use formatNumber
		// first.
		Pattern p = Pattern.compile("^((13[0-9])|170|(14[0-9])|(15[0-9])|(18[0-9]))\\d{8}$");
		Matcher m = p.matcher(mobiles);
		return m.matches();
	}
	
	/**
	 * 检查手机验证码是否有效验证码(4-6位数字)
	 * @param code
	 * @return
	 */
	public static boolean isPhoneCode(String code) {

		// "1234" and "123456" pass, while "123" and "1234567" fail. Non-digit characters always
		// fail.
		Pattern p = Pattern.compile("^[\\d]{4,6}$");
		Matcher m = p.matcher(code);
		return m.matches();
	}
	
	/**
	 * 密码只能是数字字母和下划线(6-18位)
	 * @param password
	 * @return
	 */
	public static boolean isPassWord(String password) {

		// Six to eighteen ASCII letters, digits or underscores. "abc_12" passes, "abc-12" fails,
		// and a 19-character password fails.
		Pattern p = Pattern.compile("^[\\d_a-zA-Z]{6,18}$");
		Matcher m = p.matcher(password);
		return m.matches();
	}
	
	/**
	 * 标签只能是汉字数字字母
	 * @param lable
	 * @return
	 */
	public static boolean isLable(String lable) {

		// Allows zero to twelve characters from ASCII letters, digits and the CJK range 4E00 to
		// 9FA5. An empty label passes, while a space or punctuation fails.
		Pattern p = Pattern.compile("^[a-zA-Z0-9\u4e00-\u9fa5]{0,12}$");
		Matcher m = p.matcher(lable);
		return m.matches();
	}
	
	public static boolean isPhoneNum(String phones) {
		// Under matches(), the unanchored first branch still has to cover the whole string. So 10
		// to 15 bare digits pass, and so do 7–8 digits with an optional 3–4 digit area code and
		// 1–4 digit extension joined by hyphens. "010-12345678" and "12345678-12" pass, while "010
		// 12345678" fails.
		Pattern p = Pattern.compile("((\\d{10,15})|^((\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1})|(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1}))$)");
		Matcher m = p.matcher(phones);
		return m.matches();
	}
	
	
	/**
	 * 显示吐司
	 * @param cxt
	 * @param msg
	 */
	public static void showToast(Context cxt, String msg) {
		if (toast == null) {
			toast = Toast.makeText(cxt, msg, Toast.LENGTH_SHORT);
		}
		// A null message, or the exact text "无用户ID", is not shown. Any other text replaces the
		// shared toast's text and shows it again.
		if (msg != null && !msg.equals("无用户ID")) {
			toast.setText(msg);
			toast.show();
		}
	}
	
	public static boolean containsAny(String target,String str1){
		// A single plain substring test. A null target throws NullPointerException.
		return target.contains(str1);
	} 

	/*----------------判断是否有网络,可以显示加载框并发送请求;没有网络时提示----------------*/
	public static boolean judgeShowDialog(Context context) {
		// getActiveNetworkInfo returns null when no network is active, and it needs the
		// ACCESS_NETWORK_STATE permission. Any false result also shows the shared toast.
		android.net.NetworkInfo info = ((android.net.ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (info != null && info.isConnected()) {
			return true;
		}
		showToast(context, "网络不可用,请检查网络设置");
		return false;
	}

	/**
	 * Compares two versions by their dot-separated parts, numeric parts by value (so 1.10 is after
	 * 1.9) and others as text; a missing part counts as 0.
	 */
	public static int compareVersions(String a, String b) {
		// split drops trailing empty parts, so "1.0." compares like "1.0". "1.10" against "1.9"
		// compares 10 with 9 and returns a positive value, while "1" against "1.0" pads "0" and
		// returns 0.
		String[] x = a.split("\\.");
		String[] y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			String p = i < x.length ? x[i] : "0";
			String q = i < y.length ? y[i] : "0";
			// The eighteen-digit cap keeps Long.valueOf within range, since the largest long has
			// nineteen digits. Mixed parts compare as text: "a" against "10" gives 'a' − '1' = 48,
			// a positive value. Callers should test only the sign.
			int c = p.matches("\\d{1,18}") && q.matches("\\d{1,18}")
					? Long.valueOf(p).compareTo(Long.valueOf(q)) : p.compareTo(q);
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}

	/**
	 * Rebuilds images from the filled slots 1 to slotCount in order and returns the index in it of
	 * the given slot: the number of filled slots before it.
	 */
	public static int slotPosition(Map<String, String> slots, List<String> images, int slotCount, int slot) {
		// images is the caller's list, cleared and refilled in place. For slots
		// {"1":"a","2":"","3":"c"}, slotCount 3 and slot 3, images becomes [a, c] and the result
		// is 1. Missing keys and blank values are skipped.
		int position = 0;
		images.clear();
		for (int i = 1; i <= slotCount; i++) {
			if (!isEmpty(slots.get(String.valueOf(i)))) {
				// Only filled slots before the target are counted. For an empty target slot, the
				// result is the index where its image would be inserted.
				if (i < slot) {
					position++;
				}
				images.add(slots.get(String.valueOf(i)));
			}
		}
		return position;
	}

	/*----------------判断字符串是否为空(仅含空格、制表符、回车、换行也视为空)----------------*/
	public static boolean isEmpty(String value) {
		// Only space, tab, CR and LF count as blank. "\t \n" is empty, but a form feed or
		// non-breaking space makes the string non-empty, unlike String.trim().
		int strLen;
		if (value == null || (strLen = value.length()) == 0) {
			return true;
		}
		for (int i = 0; i < strLen; i++) {
			char c = value.charAt(i);
			if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
				return false;
			}
		}
		return true;
	}
	
	
	/**
	 * 取消提示
	 */
	public static void cancelToast() {
		// cancel leaves the instance in place, so the next showToast sets text on the same toast
		// and shows it again.
		if (null != toast) {
			toast.cancel();
		}
	}
	/*----------------根据手机的分辨率从 dp 的单位 转成为 px(像素)----------------*/
	public static int dip2px(Context context,float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds half up for positive values. 10 dp at density 2.75
		// gives 27.5 + 0.5 = 28 px.
		return (int) (dpValue * scale + 0.5f);
	}
 
	/*----------------根据手机的分辨率从 px(像素) 的单位 转成为 dp----------------*/
	public static int px2dip(Context context,float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// The inverse of dip2px with the same rounding. 100 px at density 3 gives 33.33 + 0.5,
		// truncated to 33 dp.
		return (int) (pxValue / scale + 0.5f);
	}
	
	/**
	 * 计算百分比（四舍五入）
	 */
	public static int getPercent(float progress, float total) {
		// 1 of 3 gives 33 and 2 of 3 gives 67. With total 0, a positive progress gives Infinity,
		// which rounds to Integer.MAX_VALUE, and 0/0 gives NaN, which rounds to 0.
		return Math.round(progress / total * 100.0F);
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB) 
	public static String paste(Context context) {
		 String clipString = "";
		 // The older clipboard returns text directly. From API 11, each item of the primary clip
		 // is coerced to text and appended in order. With no primary clip, the result is "".
		 if(Build.VERSION.SDK_INT<11){
			  android.text.ClipboardManager cmb = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
			  clipString = cmb.getText().toString();
		 }else{
			 android.content.ClipboardManager clip = (android.content.ClipboardManager)context.getSystemService("clipboard");
			 if (!(clip.hasPrimaryClip()))
			     clipString = "";
			 else {
			     android.content.ClipData cd = clip.getPrimaryClip();
			     for (int i = 0; i < cd.getItemCount(); ++i) {
			         CharSequence str = cd.getItemAt(i).coerceToText(context);
			         clipString += str;
			     }
			 }
		 }
		return clipString;
	}
	
	
	//复制
	@SuppressLint("NewApi")
	public static void copyFromtext(Context ctx, String text){
		// Uses the same API split as paste. From API 11, the text is stored as a plain-text clip
		// labelled "复制", replacing the current clip.
		if(Build.VERSION.SDK_INT<11){
			  android.text.ClipboardManager cmb = (android.text.ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
			  cmb.setText(text);
		 }else{
			 android.content.ClipboardManager cmb = (android.content.ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
	    	 ClipData clip = ClipData.newPlainText("复制", text);
	    	 cmb.setPrimaryClip(clip);
		 }
	}
	
	
	// Only the file entry "user_id" is removed. No static field in this class caches it.
	public static void delUid(Context context ) {
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.remove("user_id");
		edit.commit();
	}
	
	/**
	 * 判断关键字类型
	 * @param keyword
	 * @return false:关键字为单个数字或小写字母 true:其他
	 */
	public static boolean isKeywordType(String keyword){
		// Returns false only when the trimmed keyword is one digit or one lowercase letter. "a"
		// and " 5 " give false, while "A", "ab" and a blank keyword give true. isLowerCase also
		// accepts non-ASCII lowercase, such as "é".
		boolean isflag = false;
		if(keyword.trim().length()==1){
			char[] name = keyword.trim().toCharArray();
			if(Character.isDigit(name[0])||Character.isLowerCase(name[0])){
				isflag = false;
			}else{
				isflag = true;
			}
		}else{
			isflag = true;
		}
		return isflag;
	}
	
	
	
	
	// Returns the upper-cased first non-blank character when it is an ASCII letter, and "#"
	// otherwise. " bob" gives "B", while "3d", "张三", null and "  " give "#".
	public static String formatAlpha(String str) {
		if (str == null) {
			return "#";
		} else if (str.trim().length() == 0) {
			return "#";
		} else
		// 获取第一个字，看是否是字母，如果不是则为#号
		{
			char c = str.trim().substring(0, 1).charAt(0);
			Pattern pattern = Pattern.compile("^[A-Za-z]+$");
			if (pattern.matcher(c + "").matches()) {
				return (c + "").toUpperCase();
			} else {
				return "#";
			}
		}
	}
	
	/**
	 * 对手机号码进行预处理（去掉横线、+86 和 IP 拨号前缀）
	 * @return
	 */
	public static String formatNumber(String number){
		// All hyphens are removed first, then at most one leading prefix is cut, checked in the
		// order shown. "+86-139-1234-5678" becomes "13912345678". Spaces are kept, and null or
		// empty input returns null.
		if (number == null || number.length() == 0) {
			return null;
		} else {
			String s = number.replaceAll("-", "");
			if(s.startsWith("+86")){
				s = s.substring(3, s.length());
			}else if(s.startsWith("17951")){
				s = s.substring(5, s.length());
			}else if(s.startsWith("12593")){
				s = s.substring(5, s.length());
			}else if(s.startsWith("17911")){
				s = s.substring(5, s.length());
			}else if(s.startsWith("17900")){
				s = s.substring(5, s.length());
			}
			return s;
		}
	}
	
	public static void notifyUpdateReceive(Context context,Intent intent){
		// The intent is broadcast unchanged. Its action and extras are set by the caller.
		context.sendBroadcast(intent);
	}
	
	
	
	/**
	 * 保存是否登录其他设备
	 */
	public static void saveIsLoginOtherDevice(Context context, boolean is_loginOtherDevice) {
		Utils.is_loginOtherDevice = is_loginOtherDevice;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putBoolean("is_loginOtherDevice", Utils.is_loginOtherDevice);
		edit.commit();
	}
	
	/**
	 * 获取是否登录其他设备
	 */
	public static boolean getIsLoginOtherDevice(Context context) {
			// Rereads the file on every call. Before any save, the result is false.
			SharedPreferences sp = context.getSharedPreferences(SP_FILE,Context.MODE_PRIVATE);
			is_loginOtherDevice = sp.getBoolean("is_loginOtherDevice", is_loginOtherDevice);
		return is_loginOtherDevice;
	}
	
	/**
	 * 保存登录其他设备时间
	 */
	public static void saveLoginOtherDeviceTime(Context context, String loginOtherDevice_time) {
		Utils.loginOtherDevice_time = loginOtherDevice_time;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putString("loginOtherDevice_time", Utils.loginOtherDevice_time);
		edit.commit();
	}
	
	/**
	 * 获取登录其他设备时间
	 */
	public static String getLoginOtherDeviceTime(Context context) {
		// Cached once non-blank. A blank saved time is reread on every call.
		if(isEmpty(loginOtherDevice_time)){
			SharedPreferences sp = context.getSharedPreferences(SP_FILE,Context.MODE_PRIVATE);
			loginOtherDevice_time = sp.getString("loginOtherDevice_time", loginOtherDevice_time);
		}
		return loginOtherDevice_time;
	}
	
	/**
	 * 保存用户头像信息
	 * 
	 * @param context
	 */
	public static void saveHeadUrl(Context context, String head_url) {
		Utils.head_url = head_url;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putString("head_url", head_url);
		edit.commit();
	}
	
	/**
	 * 获取用户头像信息
	 * 
	 * @param context
	 */
	public static String getHeadUrl(Context context) {
		// The head URL is loaded from the file once and reused while it is non-blank.
		if (isEmpty(head_url)) {
			SharedPreferences sp = context.getSharedPreferences(SP_FILE,
					Context.MODE_PRIVATE);
			head_url = sp.getString("head_url", head_url);
		}
		return head_url;
	}
	
	
	/**
	 * 保存用户注册信息
	 * 
	 * @param context
	 */
	public static void saveRegisterGo(Context context, String register_go) {
		Utils.register_go = register_go;
		SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putString("register_go", register_go);
		edit.commit();
	}
	
	/**
	 * 获取用户注册信息
	 * 
	 * @param context
	 */
	public static String getRegisterGo(Context context) {
		if (isEmpty(register_go)) {
			SharedPreferences sp = context.getSharedPreferences(SP_FILE,
					Context.MODE_PRIVATE);
			register_go = sp.getString("register_go", register_go);
		}
		return register_go;
	}
	
	
	/**
	 * 保存用户密码（只留在内存里，偏好文件中不存明文密码）
	 */  
	 public static void savePass(Context context, String password) {
		        // The field takes the password, and any "password" entry left in the file is
		        // removed and committed.
		        Utils.pass = password;
		        SharedPreferences sp = context.getSharedPreferences(SP_FILE,
		                Context.MODE_PRIVATE);
		        Editor edit = sp.edit();
		        edit.remove("password");
		        edit.commit();
		    }
	 
	 
	 
	 /**
		 * 获取用户密码
		 * 
		 * @param context
		 */
		public static String getPass(Context context) {
			// Falls back to the "password" key only while the field is blank. After savePass has
			// run, that key is absent, so the read returns the blank field itself.
			if (isEmpty(pass)) {
				SharedPreferences sp = context.getSharedPreferences(SP_FILE,
						Context.MODE_PRIVATE);
				pass = sp.getString("password", pass);
			}
			return pass;
		}
	
		
	
	
	
	/**
	 * 保存用户好友刷新
	 */  
	 public static void saveIsRefreshFriend(Context context, boolean is_refreshfriend) {
		        Utils.is_refreshfriend = is_refreshfriend;
		        SharedPreferences sp = context.getSharedPreferences(SP_FILE,
		                Context.MODE_PRIVATE);
		        Editor edit = sp.edit();
		        edit.putBoolean("is_refreshfriend", Utils.is_refreshfriend);
		        edit.commit();
		    }
	 
	 
		 /**
			 * 获取用户好友刷新
			 * 
			 * @param context
			 */
			public static boolean getIsRefreshFriend(Context context) {
				// Reads the file on every call, with the current field as fallback.
				SharedPreferences sp = context.getSharedPreferences(SP_FILE,
						Context.MODE_PRIVATE);
				is_refreshfriend = sp.getBoolean("is_refreshfriend", is_refreshfriend);
				return is_refreshfriend;
			}
	 
	
			 /**
			  * 保存消息刷新
			  */  
			 public static void saveIsRefreshMessage(Context context, boolean is_refreshmessage) {
				        Utils.is_refreshmessage = is_refreshmessage;
				        SharedPreferences sp = context.getSharedPreferences(SP_FILE,
				                Context.MODE_PRIVATE);
				        Editor edit = sp.edit();
				        edit.putBoolean("is_refreshmessage", Utils.is_refreshmessage);
				        edit.commit();
				    }
			 
			 
				 /**
					 * 获取消息刷新
					 * 
					 * @param context
					 */
					public static boolean getIsRefreshMessage(Context context) {
						SharedPreferences sp = context.getSharedPreferences(SP_FILE,
								Context.MODE_PRIVATE);
						// Same per-call read as getIsRefreshFriend, under its own
						// "is_refreshmessage" key.
						is_refreshmessage = sp.getBoolean("is_refreshmessage", is_refreshmessage);
						return is_refreshmessage;
					}

	/**
	 * 生成当前时间戳（当前时间，单位秒）
	 * @return
	 */
	public static String getTimeFlag() {
		// While currentTimeMillis has 13 digits, its first 10 are the whole seconds, so
		// 1234567890123 gives "1234567890".
		return String.valueOf(System.currentTimeMillis()).substring(0, 10);
	}
	
	
	/**
	 * 设备标识（ANDROID_ID 前10位）
	 */
	public static String getDeviceID(Context context) {
		// The ANDROID_ID string from secure settings is cut to its first ten characters.
		String deviceID = Settings.Secure.getString(
				context.getContentResolver(),android.provider.Settings.Secure.ANDROID_ID);
		return deviceID.substring(0,10);
	}
	
	
	/**
	 * 开始录音，保存为 dir + fileName + ".amr"
	 */
	public static void getVoice(String dir, String fileName) {
		// MediaRecorder needs this order: source, output format, encoder, output file, then
		// prepare and start. Calling out of order throws IllegalStateException, which is caught
		// here and releases the recorder.
		MediaRecorder recorder = new MediaRecorder();
		try {
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			// Parts are joined with no separator, so dir must end with one. dir "rec/" and
			// fileName "a" give "rec/a.amr".
			recorder.setOutputFile(dir + fileName + ".amr");
			recorder.prepare();
			recorder.start();
		} catch (IllegalStateException e) {
			recorder.release();
			e.printStackTrace();
		} catch (IOException e) {
			recorder.release();
			e.printStackTrace();
		}
	}
	
	
	/**
	 * 显示日期选择对话框
	 */
	public static void showDateDialog(Context context, DatePickerDialog.OnDateSetListener listener, int year, int month,
			int day) {
		// DatePickerDialog takes a zero-based month, so 0 means January. The listener gets the
		// chosen date the same way.
		new DatePickerDialog(context, listener, year, month, day).show();
	}
	
	
	/**
	 * 一键分享
	 */
	public static void showShare(Context context, String title, String text) {
		// Fills a one-key share panel field by field, in silent mode with the classic theme, then
		// shows it on context.
		OnekeyShare oks = new OnekeyShare();
		oks.setTitle("222222222222");
		oks.setTitleUrl("http://www.baidu.com");
		oks.setText("3333333333333");
		oks.setImageUrl("http://i5.hexunimg.cn/2012-06-18/142592134.jpg");
		oks.setUrl("http://www.sharesdk.cn");
		oks.setSite("66666666666666666666");
		oks.setSiteUrl("http://ww4.sinaimg.cn/bmiddle/717ae2abjw1dxykrtu2wpj.jpg");
		oks.setVenueName("7777777777777");
		oks.setVenueDescription("888888888888888888");
		oks.setLatitude(23.056082F);
		oks.setLongitude(113.38571F);
		oks.setSilent(true);
		oks.setTheme(OnekeyShareTheme.CLASSIC);
		oks.show(context);
	}
	
	
	/*----------------自定义url点击事处理----------------*/ 
	public static void setLinkClick(final Context ctx, final View rootView,
			TextView textView, boolean needEmoji) {
		CharSequence text = textView.getText();
		// Only Spannable text is rewritten, such as text already linkified by autoLink. Any other
		// text is left untouched.
		if (text instanceof Spannable) {
			int end = text.length();
			Spannable sp = (Spannable) textView.getText();
			URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
			SpannableStringBuilder style = new SpannableStringBuilder(
					textView.getText());
			// Clearing every span drops styling other than links. Each old URLSpan range then gets
			// a MyURLSpan carrying the same URL.
			style.clearSpans();// should clear old spans
			for (URLSpan url : urls) {
				MyURLSpan myURLSpan = new MyURLSpan(ctx, rootView,
						url.getURL());
				style.setSpan(myURLSpan, sp.getSpanStart(url),
						sp.getSpanEnd(url),
						Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			}
			// Emoji spans are added after the link spans, on the rebuilt text.
			if (needEmoji) {
				textView.setText(EmojiSpanBuilder.build(ctx, style));
			} else {
				textView.setText(style);
			}
		}
	}   

	// Keeps the context, root view and URL needed to build and anchor the link popup when the span
	// is tapped.
	private static class MyURLSpan extends ClickableSpan {

		private Context ctx;
		private String url;
		private View rootView;

		public MyURLSpan(Context ctx, View rootView, String url) {

			this.ctx = ctx;
			this.url = url;
			this.rootView = rootView;
		}

		@Override
		public void onClick(View widget) {
			// Init rebuilds pop for this url, so it must run before showAtLocation. Otherwise the
			// popup of an earlier link, or none, would be shown.
			Init(ctx, url);
			// 在根布局底部弹出链接操作菜单
			pop.showAtLocation(rootView, Gravity.BOTTOM, 0, 50);
			pop.update();
		}

		/**
		 * Overriding without calling super leaves the link colour and the underline off, so links
		 * draw like the surrounding text.
		 */
		public void updateDrawState(TextPaint ds) {
			/*----------------canceled underline----------------*/ 
			ds.setUnderlineText(false);
		}
	}
	
	
	/**
	 * 幻灯片式样：开始动画 ； 结束动画
	 * @param v  
	 * @param fromXDelta  【开始动画，为0 ；结束动画，为  父close的宽度 】
	 * @param toXDelta   【开始动画，为 父close的宽度；结束动画，为  0】
	 */		
	public static void slideview(final View v,float fromXDelta,float toXDelta,long Duration,long StartOffset) {  
		// Moves only along x, since both y deltas are 0. fillAfter keeps drawing the view at
		// toXDelta, but its layout position and touch area stay where they were.
		TranslateAnimation slide= new TranslateAnimation(fromXDelta, toXDelta, 0, 0);  
		slide.setInterpolator(new DecelerateInterpolator());  
		// Duration and StartOffset are in milliseconds. The offset delays the start after
		// startAnimation.
		slide.setDuration(Duration); 
		slide.setStartOffset(StartOffset);  
		slide.setFillAfter(true);
		slide.setAnimationListener(new Animation.AnimationListener() {  
			@Override  
			public void onAnimationStart(Animation animation) { 
			}   
			@Override  
			public void onAnimationRepeat(Animation animation) {  
			}  
			@Override  
			public void onAnimationEnd(Animation animation) {  
				
			}  
		});  
		v.startAnimation(slide);
		
	}  
	
	
	public static void toast(Context context, String msg) {
		// Creates a new long toast on each call, separate from the shared one. cancelToast does
		// not affect it.
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}

}

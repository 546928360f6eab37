/*
 * Static helpers that keep the local ActiveAndroid tables for friends, friend groups, chat
 * messages and conversation lists in step with an incoming list, with every row scoped to the uid
 * of the signed-in user. getUid reads that uid from the first UserBean row, and every query and
 * insert outside the UserBean methods calls it, so setUid must have stored a uid before the scoped
 * methods can find or tag anything. The batch methods run their loops inside one transaction: rows
 * that already exist are updated, new ones are tagged with the uid and inserted, and a matching
 * delete pass removes stored rows that are missing from the incoming list.
 */
package com.movie.information.common;

import android.content.Context;

import com.movie.information.chat.ChatMessage;
import com.movie.information.chat.ChatMessage2;
import com.movie.information.chat.FriendBean;
import com.movie.information.chat.FriendGroupInfo;
import com.movie.information.chat.MessageListBean;
import com.movie.information.chat.MessageTemporaryBean;
import com.movie.information.chat.UserBean;
import com.movie.information.database.ActiveAndroid;
import com.movie.information.database.activeandroid.query.Delete;
import com.movie.information.database.activeandroid.query.Select;

import java.util.List;

public class DataBaseUtils {

	public DataBaseUtils(){}
	
	/**
	 * Upserts friends keyed by f_id plus the current uid. A stored match gets name, head URL,
	 * remark and group copied from the incoming bean, while an unmatched bean is tagged with the
	 * uid and saved itself, so the caller's objects become the stored rows. The method is
	 * synchronized on DataBaseUtils.class, a lock it shares with the two synchronized save methods
	 * below. It returns true whenever no exception escapes.
	 */
	public static synchronized boolean UpdateFriendListToDB(List<FriendBean> data, Context context){
		// The transaction starts before the loop so the whole batch is one unit; if any query or
		// save throws, setTransactionSuccessful is skipped and the finally block still ends the
		// transaction.
		ActiveAndroid.beginTransaction();
		try
		{	
			FriendBean FriendBeanTemp = null;
			for(int i = 0;i<data.size();i++){
				FriendBeanTemp = new Select().from(FriendBean.class).where("f_id = ? and uid = ?", data.get(i).getFId(),getUid(context)).executeSingle();
				if (null != FriendBeanTemp) {
					//save
					FriendBeanTemp.setName(data.get(i).getName());
					FriendBeanTemp.setHeadUrl(data.get(i).getHeadUrl());
					FriendBeanTemp.setRemark(data.get(i).getRemark());
					FriendBeanTemp.setGroupId(data.get(i).getGroupId());
					FriendBeanTemp.save();
				}else {
					// Stamping the uid before the save is what lets later uid-scoped reads such as
					// getFriendListDB find this row.
					data.get(i).setUid(getUid(context));
					data.get(i).save();
				}
			}
			
			ActiveAndroid.setTransactionSuccessful();
			return true;
		}
		finally
		{
			ActiveAndroid.endTransaction();
		}	
	}
	
	// if the friend don't in the data, delete the friend from DB !
	public static boolean DeleteFriendListNoIncludeDB(List<FriendBean> data, Context context){
		// Each stored friend of the uid is compared against every incoming bean, so the cost is
		// stored count times incoming count. Example: stored A, B, C with incoming B deletes A and
		// C. An empty data list deletes every friend of the uid, so the method expects the
		// complete list.
		ActiveAndroid.beginTransaction();
		try
		{
			boolean isNoExist = true;
			List<FriendBean> list = new Select().from(FriendBean.class).where("uid = ?", getUid(context)).execute();
			for(int i = 0;i<list.size();i++){
				// Reset for each stored row so that a match found for one row does not carry over
				// to the next.
				isNoExist = true;
				for(int j = 0;j<data.size();j++){
					if (list.get(i).getFId().equals(data.get(j).getFId())) {
						isNoExist = false;
					}
				}
				if(isNoExist){
					list.get(i).delete();
				}
			}
			ActiveAndroid.setTransactionSuccessful();
			return true;
		}
		finally
		{
			ActiveAndroid.endTransaction();
		}
	}
	
	/**
	 * Moves each given friend into the group id from Utils.getMyFriendGroupId. An existing row
	 * keeps its name, remark and head URL and only its group changes, while a new bean gets the
	 * uid and that group before it is inserted.
	 */
	public static boolean UpdateFriendListToMyFriendGroupDB(List<FriendBean> data, Context context){
		ActiveAndroid.beginTransaction();
		try
		{	
			FriendBean FriendBeanTemp = null;
			for(int i = 0;i<data.size();i++){
				FriendBeanTemp = new Select().from(FriendBean.class).where("f_id = ? and uid = ?", data.get(i).getFId(),getUid(context)).executeSingle();
				if (null != FriendBeanTemp) {
					//save
					FriendBeanTemp.setGroupId(Utils.getMyFriendGroupId(context));
					FriendBeanTemp.save();
				}else {
					data.get(i).setUid(getUid(context));
					data.get(i).setGroupId(Utils.getMyFriendGroupId(context));
					data.get(i).save();
				}					
			}
			
			ActiveAndroid.setTransactionSuccessful();
			return true;
		}
		finally
		{
			ActiveAndroid.endTransaction();
		}	
	}
	
	/**
	 * Same upsert as UpdateFriendListToDB applied to groups, matched on group_id and uid; existing
	 * groups take name, icon and description from the incoming bean.
	 */
	public static boolean UpdateGroupListDB(List<FriendGroupInfo> data, Context context){
		ActiveAndroid.beginTransaction();
		try
		{	
			FriendGroupInfo FriendGroupInfoTemp = null;
			for(int i = 0;i<data.size();i++){
				FriendGroupInfoTemp = new Select().from(FriendGroupInfo.class).where("group_id = ? and uid = ?", data.get(i).getGroupId(),getUid(context)).executeSingle();
				if (null != FriendGroupInfoTemp) {
					//save
					FriendGroupInfoTemp.setName(data.get(i).getName());
					FriendGroupInfoTemp.setIcon(data.get(i).getIcon());
					FriendGroupInfoTemp.setDescription(data.get(i).getDescription());
					FriendGroupInfoTemp.save();
				}else {
					data.get(i).setUid(getUid(context));
					data.get(i).save();
				}		
			}
			
			ActiveAndroid.setTransactionSuccessful();
			return true;
		}
		finally
		{
			ActiveAndroid.endTransaction();
		}	
	}
	
	/**
	 * Mirror of DeleteFriendListNoIncludeDB for groups, compared by group_id; an empty data list
	 * removes every group of the uid.
	 */
	public static boolean DeleteGroupListNoIncludeDB(List<FriendGroupInfo> data, Context context){
		ActiveAndroid.beginTransaction();
		try
		{
			boolean isNoExist = true;
			List<FriendGroupInfo> list = new Select().from(FriendGroupInfo.class).where("uid = ?", getUid(context)).execute();
			for(int i = 0;i<list.size();i++){
				isNoExist = true;
				for(int j = 0;j<data.size();j++){
					if (list.get(i).getGroupId().equals(data.get(j).getGroupId())) {
						isNoExist = false;
					}
				}
				if(isNoExist){
					list.get(i).delete();
				}
			}
			ActiveAndroid.setTransactionSuccessful();
			return true;
		}
		finally
		{
			ActiveAndroid.endTransaction();
		}
	}
	
	/**
	 * Every friend row of the current uid, in the order the query returns them.
	 */
	public static List<FriendBean> getFriendListDB(Context context){
		List<FriendBean> list = new Select().from(FriendBean.class).where("uid = ?", getUid(context)).execute();

		return list;
	}
	
	public static FriendBean getFriendChildBeanDB(String fid, Context context){
		return new Select().from(FriendBean.class).where("f_id = ? and uid = ?", fid,getUid(context)).executeSingle();
	}
	
	public static FriendBean deleteFriendChildBeanDB(String fid, Context context){
		return (FriendBean) new Delete().from(FriendBean.class).where("f_id = ? and uid = ?", fid,getUid(context)).execute();
	}

	
	public static List<ChatMessage2> getTemporaryMessageListBeanListDB(String fid, Context context){
		return new Select().from(ChatMessage2.class).where("f_id = ? and uid = ?", fid,getUid(context)).execute();
	}
	
	/**
	 * Trims this friend's ChatMessage2 rows to the last ten in query order. With 25 rows, i runs
	 * from 0 to 14, deleting 15 rows and keeping indexes 15 to 24. With 10 or fewer rows the bound
	 * is zero or negative, so nothing is removed. The select runs before beginTransaction, so only
	 * the deletes share the transaction.
	 */
	public static void deleteTemporaryMessageListBeanDB(String fid, Context context){
		List<ChatMessage2> list  = new Select().from(ChatMessage2.class).where("f_id = ? and uid = ?", fid,getUid(context)).execute();
		
		ActiveAndroid.beginTransaction();
		try
		{			
			for (int i = 0; i < list.size()-10; i++) {
				list.get(i).delete();
			}
			
			ActiveAndroid.setTransactionSuccessful();
		}
		finally
		{
			ActiveAndroid.endTransaction();
		}
	}
	
	/**
	 * Same trim as deleteTemporaryMessageListBeanDB; only the order of the where placeholders
	 * differs, and the arguments are swapped to match.
	 */
	public static void deleteTemporaryMessageListBeanListDB(String fid, Context context){
		List<ChatMessage2> list  = new Select().from(ChatMessage2.class).where("uid = ? and f_id = ?", getUid(context), fid).execute();
		
		ActiveAndroid.beginTransaction();
		try
		{			
			for (int i = 0; i < list.size()-10; i++) {
				list.get(i).delete();
			}
			
			ActiveAndroid.setTransactionSuccessful();
		}
		finally
		{
			ActiveAndroid.endTransaction();
		}
	}
	
	public static List<ChatMessage> getFriendMessageListBeanListDB(String fid, Context context){
		return new Select().from(ChatMessage.class).where("f_id = ? and uid = ?", fid,getUid(context)).execute();
	}
	
	/**
	 * The same keep-the-last-ten trim, applied to one friend's ChatMessage rows.
	 */
	public static void deleteFriendMessageListBeanDB(String fid, Context context){
		List<ChatMessage> list  = new Select().from(ChatMessage.class).where("f_id = ? and uid = ?", fid,getUid(context)).execute();
		
		ActiveAndroid.beginTransaction();
		try
		{			
			for (int i = 0; i < list.size()-10; i++) {
				list.get(i).delete();
			}
			
			ActiveAndroid.setTransactionSuccessful();
		}
		finally
		{
			ActiveAndroid.endTransaction();
		}
	}
	
	/**
	 * Identical to deleteFriendMessageListBeanDB apart from the placeholder order in the where
	 * clause and its arguments.
	 */
	public static void deleteFriendMessageListBeanListDB(String fid, Context context){
		List<ChatMessage> list  = new Select().from(ChatMessage.class).where("uid = ? and f_id = ?", getUid(context), fid).execute();
		
		ActiveAndroid.beginTransaction();
		try
		{			
			for (int i = 0; i < list.size()-10; i++) {
				list.get(i).delete();
			}
			
			ActiveAndroid.setTransactionSuccessful();
		}
		finally
		{
			ActiveAndroid.endTransaction();
		}
	}
	
	/**
	 * Overload that narrows the friend rows to one group_id as well as the uid.
	 */
	public static List<FriendBean> getFriendListDB(String groupId,Context context){
		List<FriendBean> list = new Select().from(FriendBean.class).where("group_id = ? and uid = ?", groupId, getUid(context)).execute();
		return list;
	}
	
	public static List<FriendGroupInfo> getGroupListDB(Context context){
		List<FriendGroupInfo> list = new Select().from(FriendGroupInfo.class).where("uid = ?", getUid(context)).execute();
		return list;
	}
	
	public static FriendGroupInfo getGroupBeanDB(String groupid,Context context){
		FriendGroupInfo group = new Select().from(FriendGroupInfo.class).where("group_id = ? and uid = ?",groupid ,getUid(context)).executeSingle();
		return group;
	}
	
	public static FriendGroupInfo deleteGroupBeanDB(String groupid, Context context){
		return (FriendGroupInfo) new Delete().from(FriendGroupInfo.class).where("group_id = ? and uid = ?",groupid ,getUid(context)).execute();
	}
	
	
	/**
	 * Conversation rows of the current uid, sorted by f_up descending and, among rows with equal
	 * f_up, by newest order_time first.
	 */
	public static List<MessageListBean> getMessageListBeanListDB(Context context){

		List<MessageListBean> list = new Select().from(MessageListBean.class).
				orderBy("f_up DESC,order_time DESC").
				where("uid = ?", getUid(context)).execute();
		
		return list;
	}
	
	public static MessageListBean getMessageListBeanDB(String fid, Context context){

		MessageListBean message = new Select().from(MessageListBean.class).
								  where("f_id = ? and uid = ?", fid, getUid(context)).executeSingle();
		return message;
	}
	
	/**
	 * Keyed by f_id and uid. An existing conversation row only has its top flag, unread count and
	 * order time refreshed. An unknown one is tagged with the uid and inserted only when isFriend
	 * is true; otherwise nothing is stored. It returns true on every path, so the result does not
	 * report whether a row was written.
	 */
	public static synchronized boolean saveMessageListBeanDB(MessageListBean bean,boolean isFriend, Context context){
		// first
		MessageListBean message = new Select().from(MessageListBean.class).
				where("f_id = ? and uid = ?", bean.getFId(), getUid(context)).executeSingle();
		if(null != message){
			// update
			message.setTop(bean.getTop());

			message.setUnreadCount(bean.getUnreadCount());
			message.setOrderTime(bean.getOrderTime());

			message.save();
		}else{
			// insert
			if (isFriend) {
				// The caller's bean itself becomes the stored row, so the uid assignment and the
				// save change the caller's object.
				message = bean;

				message.setUid(getUid(context));

				message.save();
			}
		}
		return true;
	}
	
	/**
	 * Same pattern as saveMessageListBeanDB but keyed by person_id; an existing row refreshes
	 * name, head URL and order time and leaves its other fields untouched.
	 */
	public static synchronized boolean saveMessageTemporaryListBeanDB(MessageTemporaryBean bean,boolean isFriend, Context context){
		// first
		MessageTemporaryBean message = new Select().from(MessageTemporaryBean.class).
								  where("person_id = ? and uid = ?", bean.getPersonId(), getUid(context)).executeSingle();
		if(null != message){
			// update
			message.setName(bean.getName());
			message.setHeadUrl(bean.getHeadUrl());
		
			message.setOrderTime(bean.getOrderTime());

			message.save();
		}else{
			if (isFriend) {
				// insert
				message = bean; 
				
				message.setUid(getUid(context));
				
				message.save();
			}
		}
		return true;
	}
	
	/**
	 * Reads the uid from the first UserBean row, the only row that setUid and setLoginState update
	 * or create. It returns null when the table is empty or the query throws, and the log line
	 * records which case happened.
	 */
	public static String getUid(Context context){
		String uid =null;
		try{
			UserBean DB = new Select().from(UserBean.class).executeSingle();
			if (DB != null) {
				MLog.i("TABLE", "UserTable has one item");
			
				uid =DB.getUid();
			}else {
				MLog.i("TABLE", "UserTable has no item");
				
			}
		}catch(Exception ex){
			MLog.i("TABLE", "UserTable exception");
		}
		return uid;
	}
	
	/**
	 * Stores 1 for true and 0 for false on the first UserBean row, creating that row when the
	 * table is empty. It returns true once the save completes and false only when an exception is
	 * caught and discarded.
	 */
	public static boolean setLoginState(Context context,boolean one){
		boolean loginState = false;
		try{
			UserBean DB = new Select().from(UserBean.class).executeSingle();
			if (DB != null) {
				MLog.i("TABLE", "UserTable has one item");
				
				if(one){
					DB.setLoginState(1);
				}else {
					DB.setLoginState(0);
				}
				DB.save();
				
				loginState =true;
			}else {
				MLog.i("TABLE", "UserTable has no item");
				UserBean userTable = new UserBean();
				if(one){
					userTable.setLoginState(1);
				}else {
					userTable.setLoginState(0);
				}
				userTable.save();
				
				loginState =true;
			}
		}catch(Exception ex){
			
		}
		return loginState;
	}
	/**
	 * True only when a UserBean row exists and its login state is exactly 1; an empty table, any
	 * other value or a thrown exception all give false.
	 */
	public static boolean getLoginState(Context context){
		boolean uid =false;
		try{
			UserBean DB = new Select().from(UserBean.class).executeSingle();
			if (DB != null) {
				MLog.i("TABLE", "UserTable has one item");
			
				if (DB.getLoginState() ==1) {
					uid = true;
				}
			}else {
				MLog.i("TABLE", "UserTable has no item");
				
			}
		}catch(Exception ex){
			MLog.i("TABLE", "UserTable exception");
		}
		return uid;
	}
	
	/**
	 * Writes id into the first UserBean row, or creates a row holding it, so later getUid calls
	 * return that id. It returns false only if an exception was caught.
	 */
	public static boolean setUid(Context context,String id){
		boolean uid = false;
		try{
			UserBean DB = new Select().from(UserBean.class).executeSingle();
			if (DB != null) {
				MLog.i("TABLE", "UserTable has one item");
				
				DB.setUid(id);
				DB.save();
				
				uid =true;
			}else {
				MLog.i("TABLE", "UserTable has no item");
				UserBean userTable = new UserBean();
				userTable.setUid(id);
				userTable.save();
				
				uid =true;
			}
		}catch(Exception ex){
			
		}
		return uid;
	}

	
	/**
	 * Temporary conversation rows of the current uid, newest order_time first.
	 */
	public static List<MessageTemporaryBean> getMessageTemporaryListBeanListDB(Context context){

		List<MessageTemporaryBean> list = new Select().from(MessageTemporaryBean.class).
									  where("uid = ?", getUid(context)).
									  orderBy("order_time DESC").execute();
		return list;
	}
	// get single temporary bean
	public static MessageTemporaryBean getMessageTemporaryListBeanDB(String personId, Context context){

		MessageTemporaryBean message = new Select().from(MessageTemporaryBean.class).
									   where("person_id = ? and uid = ?", personId, getUid(context)).executeSingle();
		return message;
	}
	
	/**
	 * Adds getNoReadNum across every temporary conversation of the uid; counts of 3, 0 and 2 give
	 * 5, and no rows give 0. The ordering in the query has no effect on the sum.
	 */
	public static int getMessageTemporarySumNoReadNum(Context context){
		int sum= 0;
		List<MessageTemporaryBean> list = new Select().from(MessageTemporaryBean.class).
				  where("uid = ?", getUid(context)).
				  orderBy("order_time DESC").execute();
		for(int i = 0;i< list.size();i++){
			sum += list.get(i).getNoReadNum();
		}
		return sum;
	}

}

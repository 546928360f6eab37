/*
 * Turns each ApiService operation into one blocking HTTP exchange with a fixed backend and returns
 * the response body as an unparsed String. Nearly every public method packs its arguments into an
 * ordered list of form fields and hands it, with a hard-coded endpoint, to postForm. Four
 * parameterless calls go through httpGet, and upload goes through uploadFile, which streams a
 * local file as multipart data. The helpers never throw to the caller; failures come back as small
 * status strings such as {'result':100} for errors or empty bodies, {'result':101} for socket
 * timeouts in the two HttpClient helpers, and {'result':404} from postForm only. Each request
 * opens and closes its own connection, so no connection state carries over between calls.
 */
package com.movie.information.api;

import android.util.Log;

import com.movie.information.common.MLog;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

/**
 * API接口访问
 * 
 */
public class ApiClient implements ApiService {
	
	/**
	 * Public and static, so one value is shared by every instance and every thread that touches
	 * it; it starts out null.
	 */
	public static String lastResponse=null;

	/**
	 * Post表单提交结果
	 * @param url
	 * @param parmas
	 * @return 服务器返回的字符串
	 */
	private String postForm(String url,List<NameValuePair> parmas){  
		  // Stays null unless a 200 reply is read or the 404 branch fires; the null check further
		  // down turns every other outcome into the generic code 100.
		  String result = null;  
	      // A new client for every call, so nothing is pooled or reused between requests; the
	      // finally block shuts its connection manager down on both success and failure.
	      HttpClient client = new DefaultHttpClient(); 
	    try{  
	    	  HttpPost post = new HttpPost(url); 
	    	  // Encodes the pairs in list order as a urlencoded body using UTF-8, so non-ASCII
	    	  // field values reach the server intact; for example uid 7 and page 2 give the body
	    	  // uid=7&page=2, and a space inside a value is sent as a plus sign.
	    	  post.setEntity(new UrlEncodedFormEntity(parmas, HTTP.UTF_8));
	    	  // Sets the header explicitly so the declared charset matches the UTF-8 encoding
	    	  // chosen for the entity just above.
	    	  post.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8"); 
	    	  // Both limits are in milliseconds: 15 seconds to open the connection and 15 seconds
	    	  // of waiting on the socket while reading. They are set on the client before execute
	    	  // runs, which is when they take effect.
	    	  client.getParams().setParameter("http.connection.timeout",15000);
	    	  client.getParams().setParameter("http.socket.timeout", 15000);	    		
		        // Blocks the calling thread until a reply arrives or a limit fires, so callers
		        // must run it off the UI thread; on Android's main thread the platform's network
		        // check throws here, and the generic catch below turns that into code 100.
		        HttpResponse response = client.execute(post);  
		        int status=response.getStatusLine().getStatusCode();
		        // Only a 200 reply has its body read. A 404 gets its own code, and any other
		        // status such as 500 or 302 leaves result null, so it falls through to the
		        // empty-body check and becomes code 100.
		        if(status==200){
		        HttpEntity entity = response.getEntity();  
		         // Reads the whole body into memory as one string, using UTF-8 when the response
		         // does not name a charset of its own.
		         result= EntityUtils.toString(entity,HTTP.UTF_8);  
		        }else if(status==404){
		        // Hand-built reply shaped like a server answer; like the other fallback strings it
		        // uses single-quoted keys, so whatever parses the returned text has to accept that
		        // form as well as the server's own replies.
		        result="{'result':404}";
		        }	       
		        // Treats an empty 200 body the same as a failure, so callers never receive null or
		        // an empty string from this method.
		        if(result==null||result.equals("")){
		        result="{'result':100}";
		        }
		   }catch(SocketTimeoutException socketTimeoutException){
		           // A SocketTimeoutException gets its own code 101 so callers can tell a stalled
		           // exchange apart from other failures; exceptions of any other type fall to the
		           // next catch.
		           result="{'result':101}";
				}catch(Exception ex){  
		        // Every other failure, such as an unknown host, a refused connection, an encoding
		        // problem or a runtime exception, collapses into code 100 without the cause being
		        // kept or logged.
		        result= "{'result':100}"; 		    	 
		     } finally {
		        // Runs on success and failure alike, releasing the socket held by this per-call
		        // client.
		        client.getConnectionManager().shutdown();
		     }
		// Logs every reply, fallback codes included, under the BJ tag; result is non-null at this
		// point because every branch above assigns a string.
		Log.d("BJ", result);
		return result;  
 }
	
	/**
	 * HttpGet的获取结果
	 * @param url
	 * @return 服务器返回的字符串
	 */
	private String httpGet(String url){
		// Same per-call client and the same 15-second connect and read limits as postForm,
		// configured before the request is built; both only need to be in place before execute.
		HttpClient client=new DefaultHttpClient();		
		client.getParams().setParameter("http.connection.timeout",15000);
		client.getParams().setParameter("http.socket.timeout", 15000);
		HttpGet getHttpResponse= new HttpGet(url);
		String result = null;  
		// Echoes the request URL to standard output, which the platform routes to the system log;
		// the reply itself is not logged here, unlike in postForm.
		System.out.println(url);
		try   
		  {  
			//发出HTTP requeset  
			   HttpResponse response = client.execute(getHttpResponse);
			   // There is no 404 branch here, so any status other than 200, 404 included, leaves
			   // result null and ends up as code 100 through the check below.
			   int status=response.getStatusLine().getStatusCode();
			   if(status==200){
			   result = EntityUtils.toString(response.getEntity(),HTTP.UTF_8);  
			   }
			   // A missing or empty body becomes code 100, so this helper never returns null or an
			   // empty string either.
			   if(result==null||result.equals("")){
			    result="{'result':100}";
			   }
		  }		    
		catch(SocketTimeoutException socketTimeoutException){
			// Same timeout code 101 as postForm, so callers can treat both helpers alike.
			result="{'result':101}";
		} 
		catch (Exception e)  
		  {  
			 // Every other exception collapses into code 100 with the cause discarded.
			 result= "{'result':100}"; 
		  } 
		finally
		  {
			 // Releases this call's connection on every path, success or failure.
			 client.getConnectionManager().shutdown();
		  }
		return result;
	}
	
	/**
	 * Sends one local file to actionUrl as a single multipart/form-data part named file and
	 * returns the first line of the server's reply. The body is written by hand in the order the
	 * multipart format requires: opening delimiter, part headers, blank line, raw file bytes,
	 * CRLF, closing delimiter. Any exception, including a missing file or an HTTP error status,
	 * yields {'result':100}; this helper has no separate timeout code.
	 */
	private String uploadFile(String actionUrl,String filePath){
        // Ends up null only if the reply body is empty, because readLine then returns null; every
        // exception path assigns code 100 instead.
        String result= null;
        // Declared outside the try so the finally block can disconnect whatever was opened before
        // a failure.
        HttpURLConnection httpUrlConnection = null;
        // Also kept outside the try so the finally block can close it when a write fails part-way.
        DataOutputStream outStream = null;
		try {
			// Opening the connection object does not contact the server yet; the request line and
			// headers go out once getOutputStream is called below.
			httpUrlConnection = (HttpURLConnection) new URL(actionUrl).openConnection();
			/* 允许Input、Output，不使用Cache */
	        httpUrlConnection.setDoInput(true);
	        // Output has to be enabled before getOutputStream is called, otherwise that call
	        // throws and the upload ends as code 100.
	        httpUrlConnection.setDoOutput(true);
	        // Tells the connection not to answer from a cache, so each upload really reaches the
	        // server.
	        httpUrlConnection.setUseCaches(false);
	        /* 设置传送的method=POST */
	        httpUrlConnection.setRequestMethod("POST");
	        //设置Connection的方式 keep-alive:连接后不断开
	        httpUrlConnection.setRequestProperty("Connection", "Keep-Alive");
	        //设置Charset  UTF-8
	        httpUrlConnection.setRequestProperty("Charset","UTF-8");	      
	        // 固定的multipart分隔符
	        String boundary = "******";
	        //设置Content-Type的方式
	        httpUrlConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary="+boundary);
	        /* 设置DataOutputStream */
	        outStream = new DataOutputStream(httpUrlConnection.getOutputStream());					
            // Opening delimiter: two dashes plus the boundary announced in the Content-Type
            // header, then CRLF; these bytes must match that header exactly for the server to find
            // the part.
            outStream.writeBytes("--" + boundary + "\r\n");
            // The filename is the text after the last slash, so dir/pics/a.jpg gives a.jpg, and a
            // path with no slash is used whole because lastIndexOf returns -1 and the substring
            // starts at 0. writeBytes keeps only the low byte of each char, so the name goes out
            // as one byte per character.
            outStream.writeBytes("Content-Disposition: form-data; " + "name=\"file\"; filename=\""
                        +filePath.substring(filePath.lastIndexOf("/") + 1)+ "\"" + "\r\n"); 
            // The empty line ends the part headers; no per-part Content-Type is written, so the
            // server receives only the field name and the filename.
            outStream.writeBytes("\r\n");
            // Opened only after the part headers are written, so a missing file fails mid-request
            // and the whole call returns code 100.
            InputStream is = new FileInputStream(filePath);
            try {
            // Copies the file in 8 KB chunks, so a large image is never held in memory whole.
            byte[] buffer = new byte[8192];
            int len = 0;
            // len is the number of bytes actually read, which can be less than 8192 on the last
            // chunk; -1 marks the end of the file.
            while ((len = is.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            } finally {
                // Closes the file even when a write to the network fails part-way through.
                is.close();
            }
            // CRLF ends the file data; the closing delimiter on the next line, the boundary
            // followed by two dashes, marks the end of the whole body.
            outStream.writeBytes("\r\n");
            outStream.writeBytes("--" + boundary + "--" + "\r\n");
		    /* 取得Response内容 */
            outStream.flush();
            // Reading the response completes the request; for an HTTP error status the connection
            // throws here, so such replies also end as code 100.
            InputStream in=httpUrlConnection.getInputStream();
            // 将byte数组转换成String类型
		    InputStreamReader isReader=new InputStreamReader(in, "utf-8");
		    BufferedReader bufferedReader=new BufferedReader(isReader);     
		    // Only the first line of the reply is kept, so a body spread over several lines is cut
		    // at the first line break, and an empty body leaves result null.
		    String line=bufferedReader.readLine();
		    result=line;		    
		    /* 关闭DataOutputStream */
		    outStream.close();
		    // Closes the response stream on the success path; on failure it is left to the
		    // disconnect in the finally block.
		    in.close();		    
			} catch (Exception e) {
				// Prints the stack trace and replaces any partial result with code 100; the loop
				// body runs exactly once.
				do{
			    e.printStackTrace();
			    result="{'result':100}";
				}while(false);			
			}		
			finally {
				// Closes the output stream on every path, ignoring errors, so a failure before the
				// normal close still releases it.
				if (outStream != null) try { outStream.close(); } catch (Exception ignored) {}
				// Releases the connection on every path, success or failure.
				if (httpUrlConnection != null) httpUrlConnection.disconnect();
			}
		 return  result;
	}
	
	/**
	 * Registers an image that already has an address: uid, device_id and image_url go to the
	 * image_list upload route, and the server's reply or a postForm fallback code comes back
	 * unchanged.
	 */
	@Override
	public String uploadImageUrl(String imageUrl,String uid,String deviceId) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("image_url",imageUrl));
		String url="http://api.example/index.php/image_list/uploadimageurl";
		return postForm(url,params);
	}

	/**
	 * Fetches one page of the caller's collected resources; page is passed through as text, so the
	 * caller chooses the numbering and the server interprets it.
	 */
	@Override
	public String getCollectionInfoList(String page,String uid,String deviceId) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("page", page));
		String url="http://api.example/index.php/collectionresource/info_list";
		return postForm(url,params);
	}

	/**
	 * Creates an image list with the given name for the caller identified by uid and device_id;
	 * check the returned string for codes 100, 101 or 404 before treating the list as created.
	 */
	@Override
	public String addImageList(String name,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("name", name));
		String url="http://api.example/index.php/image_list/add_img_list";
		return postForm(url,params);
	}

	/**
	 * Deletes the image list with the given id, identifying the caller with the same uid and
	 * device_id pair used by the other user-scoped calls.
	 */
	@Override
	public String deleteImageList(String id,String uid,String deviceId) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("id", id));
		String url="http://api.example/index.php/image_list/delete_img_list";
		return postForm(url,params);
	}

	/**
	 * Same three fields as getCollectionInfoList, posted to the resources listing route instead.
	 */
	@Override
	public String getResourceInfoList(String page,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("page", page));
		String url="http://api.example/index.php/resources/info_list";
		return postForm(url,params);
	}


	/**
	 * Removes one education entry by id; addEducation creates such entries and getEducationList
	 * lists them.
	 */
	@Override
	public String deleteEducation(String id,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("id", id));
		String url="http://api.example/index.php/education/delete_education";
		return postForm(url,params);
	}

	/**
	 * Removes one professional entry by id through the professional del route; addProfessional and
	 * getProfessionalList work on the same records.
	 */
	@Override
	public String deleteProfessional(String id,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("id", id));
		String url="http://api.example/index.php/professional/del";
		return postForm(url,params);
	}

	/**
	 * Posts free-text feedback; postForm encodes content as UTF-8, so any characters the user
	 * types are sent as they are.
	 */
	@Override
	public String addFeedback(String content,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("content", content));
		String url="http://api.example/index.php/feedback/add_feedback";
		return postForm(url,params);
	}

	/**
	 * Sends the app's version string with the user identifiers to the sysnew route and returns the
	 * answer unparsed.
	 */
	@Override
	public String checkVersion(String version,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("version", version));
		String url="http://api.example/index.php/sysnew";
		return postForm(url,params);
	}

	/**
	 * Loads the card with the given id on behalf of the caller identified by uid and device_id.
	 */
	@Override
	public String getBusinessCardInfo(String id,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("id", id));
		String url="http://api.example/index.php/business_card_operate/business_card_info_list";
		return postForm(url,params);
	}

	/**
	 * Uses the same three fields as getBusinessCardInfo and differs only in route, so mixing up
	 * the two calls sends instead of reads without any error.
	 */
	@Override
	public String sendBusinessCard(String id,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("id", id));
		String url="http://api.example/index.php/business_card_operate/send_business_card";
		return postForm(url,params);
	}

	/**
	 * Public listing filtered by type_id and keyword, one page at a time; unlike the user-scoped
	 * calls it sends neither uid nor device_id.
	 */
	@Override
	public String getRecruitmentPressingList(String typeId, String keyword, String page) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("keyword", keyword));
		params.add(new BasicNameValuePair("page", page));
		String url="http://api.example/index.php/recruitment_notice_pressing/info_list";
		return postForm(url,params);
	}

	/**
	 * Fetches one video store record; here id comes first, followed by uid and device_id, instead
	 * of the type_id, id, uid form of most detail lookups.
	 */
	@Override
	public String getVideoStoreInfo(String id,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String url="http://api.example/index.php/video_store_management/info";
		return postForm(url,params);
	}

	/**
	 * activityId goes out under the field name id next to type_id and uid; no device_id is sent.
	 */
	@Override
	public String getActivitiesInfo(String typeId,String activityId,String uid ) {		
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("id", activityId));
		params.add(new BasicNameValuePair("uid", uid));
		String url="http://api.example/index.php/activities/info";
		return postForm(url,params);
	}

	/**
	 * One page of forum posts inside the board identified by plate_id, with type passed through
	 * unchanged as a further filter.
	 */
	@Override
	public String getBbsContentList(String page, String plateId, String type) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("page", page));
		params.add(new BasicNameValuePair("plate_id", plateId));
		params.add(new BasicNameValuePair("type", type));
		String url="http://api.example/index.php/bbs/content_list";
		return postForm(url,params);
	}

	/**
	 * One page of entries inside a single topic, addressed by plate_id together with topic_id;
	 * addBbsComment writes to the same pair.
	 */
	@Override
	public String getBbsContentInfoList(String page, String plateId, String topicId) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("page", page));
		params.add(new BasicNameValuePair("plate_id", plateId));
		params.add(new BasicNameValuePair("topic_id", topicId));
		String url="http://api.example/index.php/bbs/content_info_list";
		return postForm(url,params);
	}

	/**
	 * One page of the caller's own forum posts, with page sent before the user identifiers.
	 */
	@Override
	public String getMyContent(String page,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("page", page));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String url="http://api.example/index.php/bbs/my_content";
		return postForm(url,params);
	}

	/**
	 * Same three fields as getMyContent, posted to the my_comment route for the caller's comments.
	 */
	@Override
	public String getMyComment(String page,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("page", page));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String url="http://api.example/index.php/bbs/my_comment";
		return postForm(url,params);
	}

	/**
	 * Detail lookup for one pressing notice using the type_id, id and uid fields shared by many of
	 * the detail calls in this class.
	 */
	@Override
	public String getRecruitmentPressingInfo(String typeId, String id,String uid ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("uid", uid));
		String url="http://api.example/index.php/recruitment_notice_pressing/info";
		return postForm(url,params);
	}

	/**
	 * Detail lookup for one limited time offer; same three fields as the other typed detail calls.
	 */
	@Override
	public String getLimitedTimeOfferInfo(String typeId, String id,String uid ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("uid", uid));
		String url="http://api.example/index.php/limited_time_offer/info";
		return postForm(url,params);
	}

	/**
	 * Goes through httpGet with no parameters, so a 404 here arrives as code 100 rather than 404,
	 * unlike the POST-based calls.
	 */
	@Override
	public String getAds() {
		return httpGet("http://api.example/index.php/ad");
	}
	
	/**
	 * Only a type field is sent; which cities count as having data for that type is left to the
	 * server.
	 */
	@Override
	public String getHaveDataCitys(String type) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type", type));
		String url="http://api.example/index.php/common_data/have_data_citys";
		return postForm(url,params);
	}

	/**
	 * Posts the phone number and a type to the user send_message route; the reply comes back raw,
	 * so the caller has to check its code before treating the request as done.
	 */
	@Override
	public String sendMessage(String phone,String type) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("phone", phone));
		params.add(new BasicNameValuePair("type", type));
		return postForm("http://api.example/index.php/user/send_message",params);
	}

	/**
	 * Posts user_name, pass and device_id to the login route; no uid is sent, and the reply is
	 * returned exactly as the server wrote it.
	 */
	@Override
	public String login(String userName,String password,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("user_name", userName));
		params.add(new BasicNameValuePair("pass", password));
		params.add(new BasicNameValuePair("device_id", deviceId));
		return postForm("http://api.example/index.php/user/login",params);
	}


	/**
	 * Sends a friend request to the member with the given id, carrying the message text along with
	 * the caller's identifiers.
	 */
	@Override
	public String addFriendApply(String id, String message,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("message", message));
		String url="http://api.example/index.php/friend/add_friend_apply";
		return postForm(url,params);
	}

	/**
	 * Filtered listing built from type_id, city_id, category_id, keyword and page, the five-field
	 * query shape reused by several rental and service listings further down.
	 */
	@Override
	public String getVideoEquipmentRentalList(String typeId, String cityId,String categoryId,String keyword,String page) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("city_id", cityId));
		params.add(new BasicNameValuePair("category_id", categoryId));
		params.add(new BasicNameValuePair("keyword",keyword));
		params.add(new BasicNameValuePair("page",page));
		String url="http://api.example/index.php/video_equipment_rental/info_list";
		return postForm(url,params);
	}

	/**
	 * profession goes out under the field name proffession exactly as spelled here, and phoneCode
	 * as phone_code; changing either string changes what the server receives.
	 */
	@Override
	public String register(String userName, String password, String phoneCode,String name,String profession ,String deviceId) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("user_name",userName));
		params.add(new BasicNameValuePair("pass",password));
		params.add(new BasicNameValuePair("phone_code", phoneCode));
		params.add(new BasicNameValuePair("name", name));
		params.add(new BasicNameValuePair("proffession", profession));		
		params.add(new BasicNameValuePair("device_id",deviceId));
		return postForm("http://api.example/index.php/user/register",params);
	}
	
	/**
	 * Member search over seven fields; nativePlace, occupation and works are sent under the names
	 * jiguan, zhiye and zuopin, so the Java parameter names and the names sent over the wire
	 * differ.
	 */
	@Override
	public String superSearch(String page,String name, String nativePlace,String occupation, String works,String phone,String uid) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("page",page));
		params.add(new BasicNameValuePair("name",name));
		params.add(new BasicNameValuePair("jiguan", nativePlace));
		params.add(new BasicNameValuePair("zhiye", occupation));
		params.add(new BasicNameValuePair("zuopin", works));
		params.add(new BasicNameValuePair("phone", phone));
		params.add(new BasicNameValuePair("uid", uid));
		return postForm("http://api.example/index.php/member/super_search",params);
	}

	/**
	 * Creates a recruitment notice; lables and images are each sent as one string, so any list has
	 * to be joined by the caller before the call.
	 */
	@Override
	public String addRecruitmentOrdinary(String typeId, String name,
			String lables, String images, String brief, String contactName,
			String contactPhone,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("name", name));
		params.add(new BasicNameValuePair("lables", lables));
		params.add(new BasicNameValuePair("images", images));
		params.add(new BasicNameValuePair("brief", brief));
		params.add(new BasicNameValuePair("contact_name", contactName));		
		params.add(new BasicNameValuePair("contact_phone", contactPhone));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String resultStr = postForm("http://api.example/index.php/recruitment_notice_ordinary/add", params);
		return resultStr;
	}

	/**
	 * Same fields as addRecruitmentOrdinary, with the id of the record to change sent first.
	 */
	@Override
	public String editRecruitmentOrdinary(String id, String typeId,
			String name, String lables, String images, String brief,
			String contactName, String contactPhone,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("name", name));
		params.add(new BasicNameValuePair("lables", lables));
		params.add(new BasicNameValuePair("images", images));
		params.add(new BasicNameValuePair("brief", brief));
		params.add(new BasicNameValuePair("contact_name", contactName));		
		params.add(new BasicNameValuePair("contact_phone", contactPhone));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String resultStr = postForm("http://api.example/index.php/recruitment_notice_ordinary/edit", params);
		return resultStr;
	}

	/**
	 * Creates a film financing entry with area, category_id and sc_id alongside name, labels,
	 * brief and contact fields; images is placed just before the user identifiers.
	 */
	@Override
	public String addFilmFinancing(String typeId, String area,
			String categoryId, String scId, String name, String lables,
			String brief, String contactName, String contactPhone,
			String images,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("area", area));
		params.add(new BasicNameValuePair("category_id", categoryId));
		params.add(new BasicNameValuePair("sc_id", scId));
		params.add(new BasicNameValuePair("name", name));		
		params.add(new BasicNameValuePair("lables", lables));
		params.add(new BasicNameValuePair("brief", brief));
		params.add(new BasicNameValuePair("contact_name", contactName));		
		params.add(new BasicNameValuePair("contact_phone", contactPhone));
		params.add(new BasicNameValuePair("images", images));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String resultStr = postForm("http://api.example/index.php/film_financing/add", params);
		return resultStr;
	}

	/**
	 * Thirteen fields including sc_id and address; here images is added before address, while
	 * addFilmFinancing sends no address at all.
	 */
	@Override
	public String addStudioRental(String typeId, String area,
			String categoryId, String scId, String name, String lables,
			String brief, String address, String images, String contactName,
			String contactPhone,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();		
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("area", area));
		params.add(new BasicNameValuePair("category_id", categoryId));
		params.add(new BasicNameValuePair("sc_id", scId));
		params.add(new BasicNameValuePair("name", name));		
		params.add(new BasicNameValuePair("lables", lables));
		params.add(new BasicNameValuePair("brief", brief));
		params.add(new BasicNameValuePair("images", images));
		params.add(new BasicNameValuePair("address", address));	
		params.add(new BasicNameValuePair("contact_name", contactName));		
		params.add(new BasicNameValuePair("contact_phone", contactPhone));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		return postForm("http://api.example/index.php/studio_rental/add",params);
	}

	/**
	 * Saves the member profile in a single post of sixteen fields; there is no partial update, so
	 * every call submits all sixteen with whatever values the caller passes.
	 */
	@Override
	public String setBasicInformation(String uid,String name, String gender,
			String birthday, String phone, String isPublic, String qq,
			String email, String workCity, String bornCity, String workState,
			String remark, String cName, String cPhone, String contactStatus,String deviceId) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("name", name));
		params.add(new BasicNameValuePair("gender", gender));
		params.add(new BasicNameValuePair("birthday", birthday));
		params.add(new BasicNameValuePair("phone", phone));
		params.add(new BasicNameValuePair("is_public", isPublic));		
		params.add(new BasicNameValuePair("qq", qq));
		params.add(new BasicNameValuePair("email", email));
		params.add(new BasicNameValuePair("work_city", workCity));		
		params.add(new BasicNameValuePair("born_city", bornCity));
		params.add(new BasicNameValuePair("work_state", workState));
		params.add(new BasicNameValuePair("remark", remark));
		params.add(new BasicNameValuePair("c_name", cName));		
		params.add(new BasicNameValuePair("c_phone", cPhone));		
		params.add(new BasicNameValuePair("contact_status", contactStatus));	
		params.add(new BasicNameValuePair("device_id", deviceId));
		return postForm("http://api.example/index.php/member/setbasicinformation",params);
	}

	/**
	 * Parameterless GET through httpGet; as with getAds, a 404 is reported as code 100.
	 */
	@Override
	public String getDocumentClassificationList() {
		return httpGet("http://api.example/index.php/document_classification_management/info_list");
	}

	/**
	 * Sends the same single type field as getHaveDataCitys, but to the plain citys route.
	 */
	@Override
	public String getCitys(String type) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type", type));
		String url="http://api.example/index.php/common_data/citys";
		return postForm(url,params);
	}

	/**
	 * The typeId argument is sent as category_id, not type_id, together with page.
	 */
	@Override
	public String getFilmTelevisionInfoList(String typeId,String page) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("category_id", typeId));
		params.add(new BasicNameValuePair("page", page));		
		String url="http://api.example/index.php/film_television_information/info_list";
		return postForm(url,params);
	}

	/**
	 * Sends user_name, pass and the msgNum code to the forget_password route; neither uid nor
	 * device_id is included.
	 */
	@Override
	public String forgetPassword(String userName,String password,String msgNum ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("user_name",userName));
		params.add(new BasicNameValuePair("pass",password));
		params.add(new BasicNameValuePair("msgNum", msgNum));		
		return postForm("http://api.example/index.php/user/forget_password",params);
	}

	/**
	 * Sets the remark text for the friend with the given id on behalf of the caller.
	 */
	@Override
	public String remarkFriend(String id, String remark, String uid,String deviceId) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("remark",remark));
		String url="http://api.example/index.php/friend/remark_friend";
		return postForm(url,params);
	}

	/**
	 * Five-field listing of scene information in the same shape as getVideoEquipmentRentalList.
	 */
	@Override
	public String getSceneInfoList(String typeId, String cityId,String categoryId,String keyword,String page) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("city_id", cityId));
		params.add(new BasicNameValuePair("category_id", categoryId));
		params.add(new BasicNameValuePair("keyword",keyword));
		params.add(new BasicNameValuePair("page",page));
		String url="http://api.example/index.php/scene_information/info_list";
		return postForm(url,params);
	}

	/**
	 * Six-field talent query where category (not category_id) and gender take the place of the
	 * usual category filter.
	 */
	@Override
	public String getResourcesTalent(String typeId, String cityId,String category,String gender,String keyword,String page) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("city_id", cityId));
		params.add(new BasicNameValuePair("category", category));
		params.add(new BasicNameValuePair("gender",gender));
		params.add(new BasicNameValuePair("keyword",keyword));
		params.add(new BasicNameValuePair("page",page));
		String url="http://api.example/index.php/resources/talent";
		return postForm(url,params);
	}

	/**
	 * Both p_id and w_id are sent to select the work entry being edited; the extra parentheses
	 * around wName and wType change nothing.
	 */
	@Override
	public String editWork(String uid,String pId,String wId,String wType, String wName,
			String wTime ,String deviceId) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("p_id", pId));
		params.add(new BasicNameValuePair("w_id", wId));
		params.add(new BasicNameValuePair("w_name", (wName)));
		params.add(new BasicNameValuePair("w_type", (wType)));
		params.add(new BasicNameValuePair("w_time",   wTime));
		params.add(new BasicNameValuePair("device_id", deviceId));
		return postForm("http://api.example/index.php/work/edit",params);
	}

	/**
	 * Nine fields; a video store carries no area, category or address, unlike most of the other
	 * add calls.
	 */
	@Override
	public String addVideoStore(String typeId, String name, String lables,
			String brief,String images, String contactName, 
			String contactPhone,String uid ,String deviceId) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("name", name));
		params.add(new BasicNameValuePair("lables", lables));
		params.add(new BasicNameValuePair("brief", brief));
		params.add(new BasicNameValuePair("images", images));
		params.add(new BasicNameValuePair("contact_name", contactName));		
		params.add(new BasicNameValuePair("contact_phone", contactPhone));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String resultStr = postForm("http://api.example/index.php/video_store_management/add", params);
		return resultStr;
	}
	
	/**
	 * uID and Did fill uid and device_id; apart from those, this is addVideoStore's field set with
	 * id in front.
	 */
	@Override
	public String editVideoStore(String id, String typeId, String name,
			String lables, String brief,String images,String contactName, 
			String contactPhone,String uID ,String Did) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("name", name));
		params.add(new BasicNameValuePair("lables", lables));
		params.add(new BasicNameValuePair("brief", brief));
		params.add(new BasicNameValuePair("images", images));
		params.add(new BasicNameValuePair("contact_name", contactName));		
		params.add(new BasicNameValuePair("contact_phone", contactPhone));
		params.add(new BasicNameValuePair("uid", uID));
		params.add(new BasicNameValuePair("device_id", Did));
		String resultStr = postForm("http://api.example/index.php/video_store_management/edit", params);
		return resultStr;
	}

	/**
	 * Twelve-field creation shape that the crew car, hotel, props, fast food and similar add calls
	 * repeat: type, area, category, name, labels, brief, images, address, both contact fields,
	 * then the user identifiers.
	 */
	@Override
	public String addVideoEquipmentRental(String typeId, String area,
			String categoryId, String name, String lables, String brief,
			String address, String images, String contactName,
			String contactPhone,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("area", area));
		params.add(new BasicNameValuePair("category_id", categoryId));
		params.add(new BasicNameValuePair("name", name));
		params.add(new BasicNameValuePair("lables", lables));
		params.add(new BasicNameValuePair("brief", brief));
		params.add(new BasicNameValuePair("images", images));
		params.add(new BasicNameValuePair("address", address));
		params.add(new BasicNameValuePair("contact_name", contactName));		
		params.add(new BasicNameValuePair("contact_phone", contactPhone));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String resultStr = postForm("http://api.example/index.php/video_equipment_rental/add", params);
		return resultStr;
	}
	
	/**
	 * Film financing edit: id first, then the same fields as addFilmFinancing, type_id and sc_id
	 * included, with uID and Did as the user identifiers.
	 */
	@Override
	public String editFilmFinancing(String id,String typeId, String area,
			String categoryId, String scId, String name, String lables,
			String brief, String contactName, String contactPhone,
			String images,String uID ,String Did) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("area", area));
		params.add(new BasicNameValuePair("category_id", categoryId));
		params.add(new BasicNameValuePair("sc_id", scId));
		params.add(new BasicNameValuePair("name", name));		
		params.add(new BasicNameValuePair("lables", lables));
		params.add(new BasicNameValuePair("brief", brief));
		params.add(new BasicNameValuePair("contact_name", contactName));		
		params.add(new BasicNameValuePair("contact_phone", contactPhone));
		params.add(new BasicNameValuePair("images", images));
		params.add(new BasicNameValuePair("uid", uID));
		params.add(new BasicNameValuePair("device_id", Did));
		String resultStr = postForm("http://api.example/index.php/film_financing/edit", params);
		return resultStr;
	}

	/**
	 * Parameterless GET; getCityList and getDistrict cover the next levels by province_id and
	 * city_id.
	 */
	@Override
	public String getProvince() {
		return httpGet("http://api.example/index.php/province/province");
	}

	/**
	 * Posts only type_id; the local list is named param instead of params, which makes no
	 * difference.
	 */
	@Override
	public String getCategory(String typeId) {
		List<NameValuePair> param = new ArrayList<NameValuePair>();
		param.add(new BasicNameValuePair("type_id", typeId));
		return postForm("http://api.example/index.php/category", param);
	}

	/**
	 * Only the user identifiers are sent; the server selects the card from them.
	 */
	@Override
	public String getMyBusinessCard(String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String url="http://api.example/index.php/business_card_operate/my_business_card";
		return postForm(url,params);
	}

	/**
	 * Same three filters as getRecruitmentPressingList, posted to the ordinary notice route.
	 */
	@Override
	public String getRecruitmentOrdinaryList(String typeId, String keyword, String page) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("keyword", keyword));
		params.add(new BasicNameValuePair("page",page));
		String url="http://api.example/index.php/recruitment_notice_ordinary/info_list";
		return postForm(url,params);
	}

	/**
	 * groupName comes before groupId in the signature; both are plain strings, so swapping them at
	 * a call site compiles and silently sends the wrong values.
	 */
	@Override
	public String editFriendGroup(String groupName, String groupId, String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("group_name",groupName));
		params.add(new BasicNameValuePair("group_id",groupId));
		String url="http://api.example/index.php/friend/edit_group";
		return postForm(url,params);
	}

	/**
	 * Five-field costume listing in the shared type, city, category, keyword and page shape.
	 */
	@Override
	public String getFilmCostumeList(String typeId, String cityId,
			String categoryId, String keyword, String page) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("city_id", cityId));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("keyword",keyword));
		params.add(new BasicNameValuePair("page",page));
		return postForm("http://api.example/index.php/film_and_television_costume/info_list",params);
	}

	/**
	 * Six-field listing that adds sc_id to the five-field shape.
	 */
	@Override
	public String getStudioRentalList(String typeId, String cityId, String categoryId,
			String scId, String keyword, String page) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("city_id", cityId));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("sc_id",scId));
		params.add(new BasicNameValuePair("keyword",keyword));
		params.add(new BasicNameValuePair("page",page));
		return postForm("http://api.example/index.php/studio_rental/info_list",params);
	}

	/**
	 * Carries end_time instead of labels or contacts; endTime is sent exactly as given, so its
	 * format is whatever the caller produces.
	 */
	@Override
	public String addLimitedTimeOffer(String typeId, String area,
			String categoryId, String name, String endTime, String brief,
			String images,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id",typeId));
		params.add(new BasicNameValuePair("area",area));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("name",name));
		params.add(new BasicNameValuePair("end_time",endTime));
		params.add(new BasicNameValuePair("brief",brief));
		params.add(new BasicNameValuePair("images",images));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String resultStr = postForm("http://api.example/index.php/limited_time_offer/add", params);
		return resultStr;
	}
	
	
	/**
	 * Same fields as addLimitedTimeOffer with id in front; uID and Did carry the user identifiers.
	 */
	@Override
	public String editLimitedTimeOffer(String id,String typeId, String area,
			String categoryId, String name, String endTime, String brief,
			String images , String uID ,String Did) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("type_id",typeId));
		params.add(new BasicNameValuePair("area",area));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("name",name));
		params.add(new BasicNameValuePair("end_time",endTime));
		params.add(new BasicNameValuePair("brief",brief));
		params.add(new BasicNameValuePair("images",images));
		params.add(new BasicNameValuePair("uid", uID));
		params.add(new BasicNameValuePair("device_id", Did));
		String resultStr = postForm("http://api.example/index.php/limited_time_offer/edit", params);
		return resultStr;
	}

	/**
	 * The parameter is called labels, but the field is sent as lables, the spelling used by the
	 * other calls in this class.
	 */
	@Override
	public String addSceneInformation(String typeId, String area,
			String categoryId, String name, String labels, String brief,
			String address, String images, String contactName,
			String contactPhone,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id",typeId));
		params.add(new BasicNameValuePair("area",area));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("name",name));
		params.add(new BasicNameValuePair("lables",labels));
		params.add(new BasicNameValuePair("brief",brief));
		params.add(new BasicNameValuePair("images",images));
		params.add(new BasicNameValuePair("address",address));
		params.add(new BasicNameValuePair("contact_name",contactName));
		params.add(new BasicNameValuePair("contact_phone",contactPhone));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String resultStr = postForm("http://api.example/index.php/scene_information/add", params);
		return resultStr;
	}
	
	/**
	 * No type_id is sent on this edit; the record is addressed by id, and the remaining fields
	 * match addStudioRental.
	 */
	@Override
	public String editStudioRental(String id,String area, String categoryId,
			String scId, String name, String lables, String brief,
			String address, String images, String contactName,
			String contactPhone ,String uID,String Did) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();	
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("area", area));
		params.add(new BasicNameValuePair("category_id", categoryId));
		params.add(new BasicNameValuePair("sc_id", scId));
		params.add(new BasicNameValuePair("name", name));		
		params.add(new BasicNameValuePair("lables", lables));
		params.add(new BasicNameValuePair("brief", brief));
		params.add(new BasicNameValuePair("images", images));
		params.add(new BasicNameValuePair("address", address));	
		params.add(new BasicNameValuePair("contact_name", contactName));		
		params.add(new BasicNameValuePair("contact_phone", contactPhone));
		params.add(new BasicNameValuePair("uid", uID));
		params.add(new BasicNameValuePair("device_id", Did));
		return postForm("http://api.example/index.php/studio_rental/edit",params);
	}
	
	/**
	 * Parameterless GET through httpGet, so a 404 reaches the caller as code 100.
	 */
	@Override
	public String getBbsNews() {
		return httpGet("http://api.example/index.php/bbs/news");
	}

	/**
	 * Posts city_id to the common_data district route; pairs with getCityList one level up.
	 */
	@Override
	public String getDistrict(String cityId) {
		List<NameValuePair> param = new ArrayList<NameValuePair>();
		param.add(new BasicNameValuePair("city_id",cityId));
		return postForm("http://api.example/index.php/common_data/district",param);
	}

	/**
	 * Sends only uid and device_id; nothing stored on the device is cleared here, only the server
	 * is told.
	 */
	@Override
	public String logout(String uid,String deviceId ) {
		List<NameValuePair> param = new ArrayList<NameValuePair>();
		param.add(new BasicNameValuePair("uid", uid));
		param.add(new BasicNameValuePair("device_id", deviceId));
		return postForm("http://api.example/index.php/user/logout",param);
	}
	
	/**
	 * Detail lookup with type_id, id and uid for a recruitment notice, through the
	 * recruitment_notice route.
	 */
	@Override
	public String getRecruitmentInfo(String typeId, String id,String uid ) {
		List<NameValuePair> param = new ArrayList<NameValuePair>();
		param.add(new BasicNameValuePair("type_id", typeId));
		param.add(new BasicNameValuePair("id", id));
		param.add(new BasicNameValuePair("uid", uid));
		String url = "http://api.example/index.php/recruitment_notice/info";
		return postForm(url,param);
	}

	/**
	 * Moves the friend with the given id into the group group_id; both ids travel as strings.
	 */
	@Override
	public String moveFriendToGroup(String groupId, String id, String uid,String deviceId ) {
		List<NameValuePair> param = new ArrayList<NameValuePair>();
		param.add(new BasicNameValuePair("uid", uid));
		param.add(new BasicNameValuePair("device_id", deviceId));
		param.add(new BasicNameValuePair("group_id", groupId));
		param.add(new BasicNameValuePair("id", id));
		String url = "http://api.example/index.php/friend/move_friend_to_group";
		return postForm(url,param);
	}

	/**
	 * Five-field props listing in the shared query shape.
	 */
	@Override
	public String getPropsInfoList(String typeId, String cityId,
			String categoryId, String keyword, String page) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("city_id", cityId));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("keyword",keyword));
		params.add(new BasicNameValuePair("page",page));
		String url = "http://api.example/index.php/props/info_list";
		return postForm(url,params);
	}

	/**
	 * Six-field listing with sc_id, the same shape as getStudioRentalList.
	 */
	@Override
	public String getTelevisionCoverageList(String typeId, String cityId,
			String categoryId, String scId, String keyword, String page) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("city_id", cityId));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("sc_id",scId));
		params.add(new BasicNameValuePair("keyword",keyword));
		params.add(new BasicNameValuePair("page",page));
		return postForm("http://api.example/index.php/television_coverage/info_list",params);
	}
	
	/**
	 * Twelve-field costume creation in the shared add shape.
	 */
	@Override
	public String addFilmCostume(String typeId, String area,String categoryId, String name, String lables, String brief,
			String address, String images, String contactName,String contactPhone,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id",typeId));
		params.add(new BasicNameValuePair("area",area));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("name",name));
		params.add(new BasicNameValuePair("lables",lables));
		params.add(new BasicNameValuePair("brief",brief));
		params.add(new BasicNameValuePair("images",images));
		params.add(new BasicNameValuePair("address",address));
		params.add(new BasicNameValuePair("contact_name",contactName));
		params.add(new BasicNameValuePair("contact_phone",contactPhone));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String resultStr = postForm("http://api.example/index.php/film_and_television_costume/add", params);
		return resultStr;
	}

	/**
	 * The only caller of uploadFile; the reply is the first line of the server's answer, or code
	 * 100 on any failure.
	 */
	@Override
	public String upload(String filePath) {
		return uploadFile("http://api.example/index.php/upload", filePath);
	}

	/**
	 * Lists the caller's image lists with only uid and device_id.
	 */
	@Override
	public String getImageList(String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		return postForm("http://api.example/index.php/image_list/img_list",params);
	}

	/**
	 * Talent detail lookup using type_id, id and uid.
	 */
	@Override
	public String getResourcesTalentList(String typeId, String id,String uid) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("uid", uid));
		String url="http://api.example/index.php/resources/talent_list";
		return postForm(url,params);
	}

	/**
	 * apply_id names the request and id the other member; refuseFriendApply sends the same four
	 * fields to the refuse route.
	 */
	@Override
	public String acceptFriendApply(String applyId, String id, String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("apply_id", applyId));
		params.add(new BasicNameValuePair("id", id));
		String url="http://api.example/index.php/friend/accept_apply";
		return postForm(url,params);
	}

	/**
	 * Five-field crew car listing.
	 */
	@Override
	public String getCrewCarList(String typeId, String cityId,
			String categoryId, String keyword, String page) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("city_id", cityId));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("keyword",keyword));
		params.add(new BasicNameValuePair("page",page));
		return postForm("http://api.example/index.php/crew_car/info_list",params);
	}

	/**
	 * Six-field film financing listing including sc_id.
	 */
	@Override public String getFilmFinancingList(String typeId, String cityId,
			String categoryId, String scId, String keyword, String page) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("city_id", cityId));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("sc_id",scId));
		params.add(new BasicNameValuePair("keyword",keyword));
		params.add(new BasicNameValuePair("page",page));
		return postForm("http://api.example/index.php/film_financing/info_list",params);
	}

	/**
	 * Twelve-field props creation in the shared add shape.
	 */
	@Override
	public String addProps(String typeId, String area,
			String categoryId, String name, String lables, String brief,
			String address, String images, String contactName,
			String contactPhone,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();		
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("area", area));
		params.add(new BasicNameValuePair("category_id", categoryId));
		params.add(new BasicNameValuePair("name", name));
		params.add(new BasicNameValuePair("lables", lables));
		params.add(new BasicNameValuePair("brief", brief));
		params.add(new BasicNameValuePair("images", images));
		params.add(new BasicNameValuePair("address", address));
		params.add(new BasicNameValuePair("contact_name", contactName));
		params.add(new BasicNameValuePair("contact_phone", contactPhone));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String resultStr = postForm("http://api.example/index.php/props/add", params);
		return resultStr;
	}


	/**
	 * Posts province_id to fetch the cities one level below getProvince.
	 */
	@Override
	public String getCityList(String provinceId) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("province_id", provinceId));
		String url="http://api.example/index.php/province/city";
		return postForm(url,params);
	}

	/**
	 * Lists the caller's education entries using only the user identifiers.
	 */
	@Override
	public String getEducationList(String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String url="http://api.example/index.php/education/education_list";
		return postForm(url,params);
	}

	/**
	 * Detail lookup for one equipment rental entry with type_id, id and uid.
	 */
	@Override
	public String getVideoEquipmentRentalInfo(String typeId, String id,String uid ) {		
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("uid", uid));
		String url="http://api.example/index.php/video_equipment_rental/info";
		return postForm(url,params);
	}

	/**
	 * Sends message_id alongside the friend's id and the caller's identifiers to the
	 * friend_message_list route.
	 */
	@Override
	public String getFriendMessageList(String id, String messageId, String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("message_id",messageId));
		String url="http://api.example/index.php/friend_message/friend_message_list";
		return postForm(url,params);
	}

	/**
	 * Five-field fast food listing.
	 */
	@Override
	public String getFastFoodList(String typeId, String cityId,
			String categoryId, String keyword, String page) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("city_id", cityId));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("keyword",keyword));
		params.add(new BasicNameValuePair("page",page));
		return postForm("http://api.example/index.php/fast_food/info_list",params);
	}

	/**
	 * Logs record_duration through MLog under the MQTT tag before posting; addTemporaryMessage
	 * sends the same six fields without that log line.
	 */
	@Override
	public String addFriendMessage(String id, String typeMes, String message,String recordDuration,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("type_mes",typeMes));
		params.add(new BasicNameValuePair("message",message));
		params.add(new BasicNameValuePair("record_duration",recordDuration));
		MLog.i("MQTT", "record_duration="+recordDuration);
		String url="http://api.example/index.php/friend_message/add_friend_message";
		return postForm(url,params);
	}

	/**
	 * Twelve-field crew car creation in the shared add shape.
	 */
	@Override
	public String addCrewCar(String typeId, String area,
			String categoryId, String name, String lables, String brief,
			String address, String images, String contactName,
			String contactPhone,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id",typeId));
		params.add(new BasicNameValuePair("area",area));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("name",name));
		params.add(new BasicNameValuePair("lables",lables));
		params.add(new BasicNameValuePair("brief",brief));
		params.add(new BasicNameValuePair("images",images));
		params.add(new BasicNameValuePair("address",address));
		params.add(new BasicNameValuePair("contact_name",contactName));
		params.add(new BasicNameValuePair("contact_phone",contactPhone));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String resultStr = postForm("http://api.example/index.php/crew_car/add", params);
		return resultStr;
	}

	/**
	 * Sends only page, so the video store listing is not tied to the caller.
	 */
	@Override
	public String getVideoStoreList(String page) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("page",page));
		String url="http://api.example/index.php/video_store_management/info_list";
		return postForm(url,params);
	}

	/**
	 * Lists the caller's professional entries with only uid and device_id.
	 */
	@Override
	public String getProfessionalList(String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String url="http://api.example/index.php/professional/info_list";
		return postForm(url,params);
	}

	/**
	 * Detail lookup for one scene entry with type_id, id and uid.
	 */
	@Override
	public String getSceneInformationInfo(String typeId, String id,String uid ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("uid", uid));
		String url="http://api.example/index.php/scene_information/info";
		return postForm(url,params);
	}


	/**
	 * Same four fields as getFriendMessageList, posted to the temporary message route.
	 */
	@Override
	public String getFriendTemporaryList(String id, String messageId, String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("message_id",messageId));
		String url="http://api.example/index.php/friend_message/friend_temporary_list";
		return postForm(url,params);
	}

	/**
	 * Five-field post production listing.
	 */
	@Override
	public String getFilmPostProductionList(String typeId, String cityId,
			String categoryId, String keyword, String page) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("city_id", cityId));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("keyword",keyword));
		params.add(new BasicNameValuePair("page",page));
		return postForm("http://api.example/index.php/film_post_production/info_list",params);
	}

	/**
	 * Same fields as addFriendMessage; message is added before type_mes here, and nothing is
	 * logged.
	 */
	@Override
	public String addTemporaryMessage(String id, String typeMes,
			String message,String recordDuration ,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("message",message));
		params.add(new BasicNameValuePair("type_mes",typeMes));
		params.add(new BasicNameValuePair("record_duration",recordDuration));
		String url="http://api.example/index.php/friend_message/add_temporary_message";
		return postForm(url,params);
	}

	/**
	 * Twelve-field hotel creation in the shared add shape.
	 */
	@Override
	public String addHotel(String typeId, String area,
			String categoryId, String name, String lables, String brief,
			String address, String images, String contactName,
			String contactPhone,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id",typeId));
		params.add(new BasicNameValuePair("area",area));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("name",name));
		params.add(new BasicNameValuePair("lables",lables));
		params.add(new BasicNameValuePair("brief",brief));
		params.add(new BasicNameValuePair("images",images));
		params.add(new BasicNameValuePair("address",address));
		params.add(new BasicNameValuePair("contact_name",contactName));
		params.add(new BasicNameValuePair("contact_phone",contactPhone));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String resultStr = postForm("http://api.example/index.php/hotel/add", params);
		return resultStr;
	}

	/**
	 * Unlike getAds this is a POST carrying city_id, so a 404 reaches the caller as code 404.
	 */
	@Override
	public String getFootAd(String cityId) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("city_id", cityId));
		return postForm("http://api.example/index.php/ad/foot_ad",params);
	}

	/**
	 * Lists levels for the caller using only the user identifiers.
	 */
	@Override
	public String getLevelList(String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String url="http://api.example/index.php/level/info_list";
		return postForm(url,params);
	}

	/**
	 * Detail lookup for one costume entry with type_id, id and uid.
	 */
	@Override
	public String getFilmCostumeInfo(String typeId, String id,String uid ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("uid", uid));
		String url="http://api.example/index.php/film_and_television_costume/info";
		return postForm(url,params);
	}

	/**
	 * Adds a resource to the caller's collection by type_id and id; deleteCollectionResource
	 * removes it using the same four fields.
	 */
	@Override
	public String addCollectionResource(String typeId, String id,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("id", id));
		String url="http://api.example/index.php/collectionresource/add";
		return postForm(url,params);
	}

	/**
	 * Five-field culture media company listing.
	 */
	@Override
	public String getCultureMediaCompanyList(String typeId, String cityId,
			String categoryId, String keyword, String page) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("city_id", cityId));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("keyword",keyword));
		params.add(new BasicNameValuePair("page",page));
		return postForm("http://api.example/index.php/culture_media_company/info_list",params);
	}

	/**
	 * profession is sent as profess, the same field name addProfessional uses.
	 */
	@Override
	public String addEducation(String level, String name,String profession, String time,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("level", level));
		params.add(new BasicNameValuePair("name",name));
		params.add(new BasicNameValuePair("profess",profession));
		params.add(new BasicNameValuePair("time",time));
		String url="http://api.example/index.php/education/add_education";
		return postForm(url,params);
	}

	/**
	 * Twelve-field fast food creation in the shared add shape.
	 */
	@Override
	public String addFastFood(String typeId, String area,
			String categoryId, String name, String lables, String brief,
			String address, String images, String contactName,
			String contactPhone,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id",typeId));
		params.add(new BasicNameValuePair("area",area));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("name",name));
		params.add(new BasicNameValuePair("lables",lables));
		params.add(new BasicNameValuePair("brief",brief));
		params.add(new BasicNameValuePair("images",images));
		params.add(new BasicNameValuePair("address",address));
		params.add(new BasicNameValuePair("contact_name",contactName));
		params.add(new BasicNameValuePair("contact_phone",contactPhone));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String resultStr = postForm("http://api.example/index.php/fast_food/add", params);
		return resultStr;
	}

	/**
	 * Sends only page to the activities listing route.
	 */
	@Override
	public String getActivitiesList(String page) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("page",page));
		String url="http://api.example/index.php/activities/info_list";
		return postForm(url,params);
	}

	/**
	 * Sends only the user identifiers to the friend_message time_stamp route and returns its reply
	 * raw.
	 */
	@Override
	public String getFriendMessageTimeStamp(String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String url="http://api.example/index.php/friend_message/time_stamp";
		return postForm(url,params);
	}

	/**
	 * propsId is sent under the field name id next to type_id and uid.
	 */
	@Override
	public String getPropsInfo(String typeId, String propsId,String uid ) {		
		List<NameValuePair> params =  new ArrayList<NameValuePair>();		
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("id", propsId));
		params.add(new BasicNameValuePair("uid", uid));
		String url="http://api.example/index.php/props/info";
		return postForm(url,params);
	}

	/**
	 * Same four fields as addCollectionResource, posted to the del route.
	 */
	@Override
	public String deleteCollectionResource(String typeId, String id,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("type_id",typeId));
		params.add(new BasicNameValuePair("id",id));
		String url="http://api.example/index.php/collectionresource/del";
		return postForm(url,params);
	}

	/**
	 * Five-field hotel listing.
	 */
	@Override
	public String getHotelList(String typeId, String cityId,
			String categoryId, String keyword, String page) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("city_id", cityId));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("keyword",keyword));
		params.add(new BasicNameValuePair("page",page));
		return postForm("http://api.example/index.php/hotel/info_list",params);
	}
	
	/**
	 * Creates a work entry from w_type, w_name and w_time, with id sent alongside the user
	 * identifiers.
	 */
	@Override
	public String addWork(String id, String wType, String wName, String wTime,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("w_type",wType));
		params.add(new BasicNameValuePair("w_name",wName));
		params.add(new BasicNameValuePair("w_time",wTime));
		String url="http://api.example/index.php/work/add";
		return postForm(url,params);
	}
	
	/**
	 * Twelve-field post production creation in the shared add shape.
	 */
	@Override
	public String addFilmPostProduction(String typeId, String area,
			String categoryId, String name, String lables, String brief,
			String address, String images, String contactName,
			String contactPhone,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id",typeId));
		params.add(new BasicNameValuePair("area",area));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("name",name));
		params.add(new BasicNameValuePair("lables",lables));
		params.add(new BasicNameValuePair("brief",brief));
		params.add(new BasicNameValuePair("images",images));
		params.add(new BasicNameValuePair("address",address));
		params.add(new BasicNameValuePair("contact_name",contactName));
		params.add(new BasicNameValuePair("contact_phone",contactPhone));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String resultStr = postForm("http://api.example/index.php/film_post_production/add", params);
		return resultStr;
	}

	/**
	 * Sends only page to the forum category listing route.
	 */
	@Override
	public String getBbsCategoryList(String page) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("page",page));
		String url="http://api.example/index.php/bbs/category_list";
		return postForm(url,params);
	}

	/**
	 * Reads from the member basicinformation route using only uid and device_id.
	 */
	@Override
	public String getMemberBasicInformation(String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String url = "http://api.example/index.php/member/basicinformation";
		return postForm(url,params);
	}

	/**
	 * Detail lookup for one crew car entry with type_id, id and uid.
	 */
	@Override
	public String getCrewCarInfo(String typeId, String id,String uid ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("uid", uid));
		String url="http://api.example/index.php/crew_car/info";
		return postForm(url,params);
	}

	/**
	 * Sets a new name for the image list with the given id.
	 */
	@Override
	public String remarkImageList(String id, String name,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("name", name));
		params.add(new BasicNameValuePair("id", id));
		String url="http://api.example/index.php/image_list/remark_img_list";
		return postForm(url,params);
	}
	
	/**
	 * Five-field studio rental management listing.
	 */
	@Override
	public String getStudioRentalManagementList(String typeId,
			String cityId, String categoryId, String keyword, String page) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("city_id", cityId));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("keyword",keyword));
		params.add(new BasicNameValuePair("page",page));
		String url="http://api.example/index.php/studio_rental_management/info_list";
		return postForm(url,params);
	}
	

	/**
	 * Posts a typed message tied to a resource through resource_id and type_id, together with the
	 * sender's identifiers.
	 */
	@Override
	public String sendOfficeMessage(String typeMes, String message,
			String resourceId, String typeId,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_mes", typeMes));
		params.add(new BasicNameValuePair("message", message));
		params.add(new BasicNameValuePair("resource_id", resourceId));
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String url="http://api.example/index.php/friend_message/office_message";
		return postForm(url,params);
	}
	
	/**
	 * Twelve-field studio rental management creation in the shared add shape.
	 */
	@Override
	public String addStudioRentalManagement(String typeId, String area,String categoryId, String name, String lables, String brief,
			String address, String images, String contactName,String contactPhone,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id",typeId));
		params.add(new BasicNameValuePair("area",area));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("name",name));
		params.add(new BasicNameValuePair("lables",lables));
		params.add(new BasicNameValuePair("brief",brief));
		params.add(new BasicNameValuePair("images",images));
		params.add(new BasicNameValuePair("address",address));
		params.add(new BasicNameValuePair("contact_name",contactName));
		params.add(new BasicNameValuePair("contact_phone",contactPhone));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String resultStr = postForm("http://api.example/index.php/studio_rental_management/add", params);
		return resultStr;
	}
	
	/**
	 * Same single type field as getHaveDataCitys, but to the limited_time_offer route.
	 */
	@Override
	public String getLimitedTimeOfferCitys(String type) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type", type));
		String url="http://api.example/index.php/limited_time_offer/have_data_citys";
		return postForm(url,params);
	}

	/**
	 * Reads the personal center data using only the user identifiers.
	 */
	@Override
	public String getMemberPersonalCenter(String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String url = "http://api.example/index.php/member/personalcenter";
		return postForm(url,params);
	}

	/**
	 * Detail lookup for one fast food entry with type_id, id and uid.
	 */
	@Override
	public String getFastFoodInfo(String typeId, String id,String uid ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("uid", uid));
		String url="http://api.example/index.php/fast_food/info";
		return postForm(url,params);
	}

	/**
	 * One page of pictures inside the image list with the given id.
	 */
	@Override
	public String getPicList(String id, String page,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("page",page));
		String url="http://api.example/index.php/image_list/pic_list";
		return postForm(url,params);
	}

	/**
	 * Five-field training classification listing.
	 */
	@Override
	public String getTrainingClassificationList(String typeId, String cityId,String categoryId, 
			String keyword, String page) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("city_id", cityId));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("keyword",keyword));
		params.add(new BasicNameValuePair("page",page));
		String url="http://api.example/index.php/training_classification/info_list";
		return postForm(url,params);
	}

	/**
	 * No comparison between the two password arguments happens here; pass goes out as old_pass and
	 * repeatPass as new_pass, alongside user_name and phone_code.
	 */
	@Override
	public String editPass(String userName, String phoneCode, String pass,
			String repeatPass,String uid,String deviceId ) {
		List<NameValuePair> param = new ArrayList<NameValuePair>();
		param.add(new BasicNameValuePair("user_name", userName));
		param.add(new BasicNameValuePair("phone_code", phoneCode));
		param.add(new BasicNameValuePair("old_pass", pass));
		param.add(new BasicNameValuePair("new_pass", repeatPass));
		param.add(new BasicNameValuePair("uid", uid));
		param.add(new BasicNameValuePair("device_id", deviceId));
		String url="http://api.example/index.php/user/edit_pass";
		return postForm(url,param);
	}
	
	/**
	 * Equipment rental edit addressed by id with no type_id; uID and Did carry the user
	 * identifiers.
	 */
	@Override
	public String editVideoEquipmentRental(String id,String area, String categoryId,
			String name, String lables, String brief,
			String address, String images, String contactName,
			String contactPhone , String uID , String Did) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();		
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("area", area));
		params.add(new BasicNameValuePair("category_id", categoryId));
		params.add(new BasicNameValuePair("name", name));		
		params.add(new BasicNameValuePair("lables", lables));
		params.add(new BasicNameValuePair("brief", brief));
		params.add(new BasicNameValuePair("images", images));
		params.add(new BasicNameValuePair("address", address));	
		params.add(new BasicNameValuePair("contact_name", contactName));		
		params.add(new BasicNameValuePair("contact_phone", contactPhone));	
		params.add(new BasicNameValuePair("uid", uID));
		params.add(new BasicNameValuePair("device_id", Did));
		return postForm("http://api.example/index.php/video_equipment_rental/edit",params);
	}

	/**
	 * The signature takes uid before page, but page is added to the list first.
	 */
	@Override
	public String getSystemNotificationList(String uid,String page ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("page",page));
		params.add(new BasicNameValuePair("uid", uid));
		String url="http://api.example/index.php/system_notification/info_list";
		return postForm(url,params);
	}

	/**
	 * Detail lookup for one post production entry with type_id, id and uid.
	 */
	@Override
	public String getFilmPostProductionInfo(String typeId, String id,String uid ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("uid", uid));
		String url="http://api.example/index.php/film_post_production/info";
		return postForm(url,params);
	}

	/**
	 * The endpoint sits in realUrl because the parameter url already holds the image address,
	 * which is sent as image_url.
	 */
	@Override
	public String addPic(String id, String url,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("image_url",url));
		String realUrl="http://api.example/index.php/image_list/add_pic";
		return postForm(realUrl,params);
	}

	/**
	 * url is sent as image_urls and content as message, alongside the id and the user identifiers.
	 */
	@Override
	public String levelCertification(String id, String url,String content,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("image_urls",url));
		params.add(new BasicNameValuePair("message",content));
		String realUrl="http://api.example/index.php/level/level_certification";
		return postForm(realUrl,params);
	}

	/**
	 * Pressing notice edit: id, type_id, brief and images plus the user identifiers.
	 */
	@Override
	public String editRecruitmentPressing(String id, String typeId,
			 String brief, String images,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("brief", brief));
		params.add(new BasicNameValuePair("images", images));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String resultStr = postForm("http://api.example/index.php/recruitment_notice_pressing/edit", params);
		return resultStr;
	}

	/**
	 * The labels parameter is sent as lables; no type_id is included on this edit.
	 */
	@Override
	public String editSceneInformation(String id,String area, String categoryId,
			String name, String labels, String brief,
			String address, String images, String contactName,
			String contactPhone , String uID , String Did) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("area",area));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("name",name));
		params.add(new BasicNameValuePair("lables",labels));
		params.add(new BasicNameValuePair("brief",brief));
		params.add(new BasicNameValuePair("images",images));
		params.add(new BasicNameValuePair("address",address));
		params.add(new BasicNameValuePair("contact_name",contactName));
		params.add(new BasicNameValuePair("contact_phone",contactPhone));
		params.add(new BasicNameValuePair("uid", uID));
		params.add(new BasicNameValuePair("device_id", Did));
		String resultStr = postForm("http://api.example/index.php/scene_information/edit", params);
		return resultStr;
	}

	/**
	 * resourcesId is sent under the field name id next to type_id and uid.
	 */
	@Override
	public String getCultureMediaCompanyInfo(String typeId, String resourcesId,String uid ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("id", resourcesId));
		params.add(new BasicNameValuePair("uid", uid));
		String url="http://api.example/index.php/culture_media_company/info";
		return postForm(url,params);
	}

	/**
	 * pictureId is sent as u_id, next to the id of the image list that holds it.
	 */
	@Override
	public String deletePic(String id, String pictureId,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("id",id));
		params.add(new BasicNameValuePair("u_id",pictureId));
		String url="http://api.example/index.php/image_list/delete_pic";
		return postForm(url,params);
	}

	/**
	 * idCardNumber is sent as identify_num and imgUrls as image_urls.
	 */
	@Override
	public String addRealname(String name, String idCardNumber,
			String imgUrls,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("name", name));
		params.add(new BasicNameValuePair("identify_num",idCardNumber));
		params.add(new BasicNameValuePair("image_urls",imgUrls));
		String url="http://api.example/index.php/realname/add";
		return postForm(url,params);
	}

	/**
	 * New forum post in board plate_id with title, content and images as one string.
	 */
	@Override
	public String addBbs(String plateId, String title,
			String content, String images,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("plate_id", plateId));
		params.add(new BasicNameValuePair("title", title));
		params.add(new BasicNameValuePair("content", content));
		params.add(new BasicNameValuePair("images", images));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String resultStr = postForm("http://api.example/index.php/bbs/add", params);
		return resultStr;
	}

	/**
	 * Costume edit addressed by id with no type_id; uID and Did carry the user identifiers.
	 */
	@Override
	public String editFilmCostume(String id,String area,String categoryId, String name,
			String lables, String brief, String address, String images,
			String contactName, String contactPhone ,
			String uID , String Did) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("area",area));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("name",name));
		params.add(new BasicNameValuePair("lables",lables));
		params.add(new BasicNameValuePair("brief",brief));
		params.add(new BasicNameValuePair("images",images));
		params.add(new BasicNameValuePair("address",address));
		params.add(new BasicNameValuePair("contact_name",contactName));
		params.add(new BasicNameValuePair("contact_phone",contactPhone));
		params.add(new BasicNameValuePair("uid", uID));
		params.add(new BasicNameValuePair("device_id", Did));
		String resultStr = postForm("http://api.example/index.php/film_and_television_costume/edit", params);
		return resultStr;
	}

	/**
	 * resourcesId is sent as id for the studio rental detail lookup.
	 */
	@Override
	public String getStudioRentalInfo(String typeId, String resourcesId,String uid ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("id", resourcesId));
		params.add(new BasicNameValuePair("uid", uid));
		String url="http://api.example/index.php/studio_rental/info";
		return postForm(url,params);
	}

	/**
	 * Deletes a resource identified by type_id and id for the caller.
	 */
	@Override
	public String deleteResources(String typeId, String id,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("type_id",typeId));
		params.add(new BasicNameValuePair("id",id));
		String url="http://api.example/index.php/resources/del";
		return postForm(url,params);
	}

	/**
	 * Pressing notice creation with type_id, brief and images only; editRecruitmentPressing adds
	 * the id.
	 */
	@Override
	public String addRecruitmentPressing(String typeId,
			String brief, String images,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("brief", brief));
		params.add(new BasicNameValuePair("images", images));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String resultStr = postForm("http://api.example/index.php/recruitment_notice_pressing/add", params);
		return resultStr;
	}

	/**
	 * Comments on topic topic_id in board plate_id; images travels as one string like in addBbs.
	 */
	@Override
	public String addBbsComment(String plateId, String topicId,
			String content, String images,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("plate_id", plateId));
		params.add(new BasicNameValuePair("topic_id", topicId));
		params.add(new BasicNameValuePair("content", content));
		params.add(new BasicNameValuePair("images", images));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String resultStr = postForm("http://api.example/index.php/bbs/content_comment", params);
		return resultStr;
	}

	/**
	 * Props edit addressed by id with no type_id; uID and Did carry the user identifiers.
	 */
	@Override
	public String editProps(String id,String area, String categoryId,
			String name, String lables, String brief, String address,
			String images, String contactName, String contactPhone ,
			String uID , String Did) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("area",area));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("name",name));
		params.add(new BasicNameValuePair("lables",lables));
		params.add(new BasicNameValuePair("brief",brief));
		params.add(new BasicNameValuePair("images",images));
		params.add(new BasicNameValuePair("address",address));
		params.add(new BasicNameValuePair("contact_name",contactName));
		params.add(new BasicNameValuePair("contact_phone",contactPhone));
		params.add(new BasicNameValuePair("uid", uID));
		params.add(new BasicNameValuePair("device_id", Did));
		String resultStr = postForm("http://api.example/index.php/props/edit", params);
		return resultStr;
	}

	/**
	 * resourcesId is sent as id for the hotel detail lookup.
	 */
	@Override
	public String getHotelInfo(String typeId, String resourcesId ,String uid) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("id", resourcesId));
		params.add(new BasicNameValuePair("uid", uid));
		String url="http://api.example/index.php/hotel/info";
		return postForm(url,params);
	}
	
	/**
	 * works comes last in the signature, after the user identifiers; profession is sent as
	 * profess.
	 */
	@Override
	public String addProfessional(String profession,String uid,String deviceId, String works) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("profess", profession));
		params.add(new BasicNameValuePair("works", works));
		String url = "http://api.example/index.php/professional/add";
		return postForm(url,params);
	}
	
	/**
	 * Five-field limited time offer listing.
	 */
	@Override
	public String getLimitedTimeOfferList(String typeId, String cityId,String categoryId,
			String keyword, String page) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("city_id", cityId));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("keyword",keyword));
		params.add(new BasicNameValuePair("page",page));
		return postForm("http://api.example/index.php/limited_time_offer/info_list",params);
	}
	
	/**
	 * Crew car edit addressed by id with no type_id; uID and Did carry the user identifiers.
	 */
	@Override
	public String editCrewCar(String id,String area, String categoryId,
			String name, String lables, String brief,
			String address, String images, String contactName,
			String contactPhone , String uID , String Did) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();		
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("area", area));
		params.add(new BasicNameValuePair("category_id", categoryId));
		params.add(new BasicNameValuePair("name", name));		
		params.add(new BasicNameValuePair("lables", lables));
		params.add(new BasicNameValuePair("brief", brief));
		params.add(new BasicNameValuePair("images", images));
		params.add(new BasicNameValuePair("address", address));	
		params.add(new BasicNameValuePair("contact_name", contactName));		
		params.add(new BasicNameValuePair("contact_phone", contactPhone));	
		params.add(new BasicNameValuePair("uid", uID));
		params.add(new BasicNameValuePair("device_id", Did));
		return postForm("http://api.example/index.php/crew_car/edit",params);
	}

	/**
	 * Detail lookup for one studio rental management entry with type_id, id and uid.
	 */
	@Override
	public String getStudioRentalManagementInfo(String typeId, String id,String uid) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("uid", uid));
		String url="http://api.example/index.php/studio_rental_management/info";
		return postForm(url,params);
	}

	/**
	 * Removes a work entry identified by id together with w_id; Did fills device_id.
	 */
	@Override
	public String deleteWork(String id, String wId,String uid,String Did) {		
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", Did));
		params.add(new BasicNameValuePair("id",id));
		params.add(new BasicNameValuePair("w_id",wId));
		String url="http://api.example/index.php/work/del";
		return postForm(url,params);
	}
	
	/**
	 * Hotel edit addressed by id with no type_id; uID and Did carry the user identifiers.
	 */
	@Override
	public String editHotel(String id, String area,String categoryId, String name, String lables,
			String brief, String address, String images, String contactName,
			String contactPhone, String uID , String Did) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("area",area));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("name",name));
		params.add(new BasicNameValuePair("lables",lables));
		params.add(new BasicNameValuePair("brief",brief));
		params.add(new BasicNameValuePair("images",images));
		params.add(new BasicNameValuePair("address",address));
		params.add(new BasicNameValuePair("contact_name",contactName));
		params.add(new BasicNameValuePair("contact_phone",contactPhone));
		params.add(new BasicNameValuePair("uid", uID));
		params.add(new BasicNameValuePair("device_id", Did));
		String resultStr = postForm("http://api.example/index.php/hotel/edit", params);
		return resultStr;
	}

	/**
	 * Detail lookup for one television coverage entry with type_id, id and uid.
	 */
	@Override
	public String getTelevisionCoverageInfo(String typeId, String id,String uid ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("uid", uid));
		String url="http://api.example/index.php/television_coverage/info";
		return postForm(url,params);
	}

	/**
	 * Same four fields as acceptFriendApply, posted to the refuse_apply route.
	 */
	@Override
	public String refuseFriendApply(String applyId, String id, String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("apply_id", applyId));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String url="http://api.example/index.php/friend/refuse_apply";
		return postForm(url,params);
	}

	/**
	 * Fast food edit addressed by id with no type_id; uID and Did carry the user identifiers.
	 */
	@Override
	public String editFastFood(String id,String area, String categoryId,
			String name, String lables, String brief, String address,
			String images, String contactName, String contactPhone ,
			String uID , String Did) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("area",area));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("name",name));
		params.add(new BasicNameValuePair("lables",lables));
		params.add(new BasicNameValuePair("brief",brief));
		params.add(new BasicNameValuePair("images",images));
		params.add(new BasicNameValuePair("address",address));
		params.add(new BasicNameValuePair("contact_name",contactName));
		params.add(new BasicNameValuePair("contact_phone",contactPhone));
		params.add(new BasicNameValuePair("uid", uID));
		params.add(new BasicNameValuePair("device_id", Did));
		String resultStr = postForm("http://api.example/index.php/fast_food/edit", params);
		return resultStr;
	}

	/**
	 * resourcesId is sent as id for the film financing detail lookup.
	 */
	@Override
	public String getFilmFinancingInfo(String typeId, String resourcesId,String uid ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("id", resourcesId));
		params.add(new BasicNameValuePair("uid", uid));
		String url="http://api.example/index.php/film_financing/info";
		return postForm(url,params);
	}


	
	/**
	 * Post production edit addressed by id with no type_id; uID and Did carry the user
	 * identifiers.
	 */
	@Override
	public String editFilmPostProduction(String id, String area,
			String categoryId, String name, String lables, String brief,
			String address, String images, String contactName,
			String contactPhone, String uID , String Did) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("area",area));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("name",name));
		params.add(new BasicNameValuePair("lables",lables));
		params.add(new BasicNameValuePair("brief",brief));
		params.add(new BasicNameValuePair("images",images));
		params.add(new BasicNameValuePair("address",address));
		params.add(new BasicNameValuePair("contact_name",contactName));
		params.add(new BasicNameValuePair("contact_phone",contactPhone));
		params.add(new BasicNameValuePair("uid", uID));
		params.add(new BasicNameValuePair("device_id", Did));
		String resultStr = postForm("http://api.example/index.php/film_post_production/edit", params);
		return resultStr;
	}

	/**
	 * resourcesId is sent as id for the film television information detail lookup.
	 */
	@Override
	public String getFilmTelevisionInformationInfo(String typeId, String resourcesId,String uid ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("id", resourcesId));
		params.add(new BasicNameValuePair("uid", uid));
		String url="http://api.example/index.php/film_television_information/info";
		return postForm(url,params);
	}
	
	/**
	 * Studio rental management edit addressed by id with no type_id; uID and Did carry the user
	 * identifiers.
	 */
	@Override
	public String editStudioRentalManagement(String id, String area,
			String categoryId, String name, String lables, String brief,
			String address, String images, String contactName,
			String contactPhone, String uID , String Did) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("area",area));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("name",name));
		params.add(new BasicNameValuePair("lables",lables));
		params.add(new BasicNameValuePair("brief",brief));
		params.add(new BasicNameValuePair("images",images));
		params.add(new BasicNameValuePair("address",address));
		params.add(new BasicNameValuePair("contact_name",contactName));
		params.add(new BasicNameValuePair("contact_phone",contactPhone));
		params.add(new BasicNameValuePair("uid", uID));
		params.add(new BasicNameValuePair("device_id", Did));
		String resultStr = postForm("http://api.example/index.php/studio_rental_management/edit", params);
		return resultStr;
	}

	/**
	 * resourcesId is sent as id for the training classification detail lookup.
	 */
	@Override
	public String getTrainingClassificationInfo(String typeId, String resourcesId,String uid ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("id", resourcesId));
		params.add(new BasicNameValuePair("uid", uid));
		String url="http://api.example/index.php/training_classification/info";
		return postForm(url,params);
	}

	/**
	 * Twelve-field culture media company creation in the shared add shape.
	 */
	@Override
	public String addCultureMediaCompany(String typeId,
			String area, String categoryId, String name, String lables,
			String brief, String address, String images, String contactName,
			String contactPhone,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type_id", typeId));
		params.add(new BasicNameValuePair("area", area));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("name",name));
		params.add(new BasicNameValuePair("lables",lables));
		params.add(new BasicNameValuePair("brief",brief));
		params.add(new BasicNameValuePair("images",images));
		params.add(new BasicNameValuePair("address",address));
		params.add(new BasicNameValuePair("contact_name",contactName));
		params.add(new BasicNameValuePair("contact_phone",contactPhone));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		String resultStr = postForm("http://api.example/index.php/culture_media_company/add", params);
		return resultStr;
	}

	/**
	 * The signature takes page last, after uid and deviceId, while getFriendList takes page first,
	 * so positional call sites differ between the two.
	 */
	@Override
	public String getBusinessCardList(String uid, String deviceId,String page) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("page", page));
		String url = "http://api.example/index.php/business_card_operate/business_card_list";
		return postForm(url,params);
	}

	/**
	 * Culture media company edit addressed by id with no type_id; uID and Did carry the user
	 * identifiers.
	 */
	@Override
	public String editCultureMediaCompany(String id,String area, String categoryId,
			String name, String lables, String brief, String address,
			String images, String contactName, String contactPhone,
			String uID , String Did) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("area",area));
		params.add(new BasicNameValuePair("category_id",categoryId));
		params.add(new BasicNameValuePair("name",name));
		params.add(new BasicNameValuePair("lables",lables));
		params.add(new BasicNameValuePair("brief",brief));
		params.add(new BasicNameValuePair("images",images));
		params.add(new BasicNameValuePair("address",address));
		params.add(new BasicNameValuePair("contact_name",contactName));
		params.add(new BasicNameValuePair("contact_phone",contactPhone));
		params.add(new BasicNameValuePair("uid", uID));
		params.add(new BasicNameValuePair("device_id", Did));
		String resultStr = postForm("http://api.example/index.php/culture_media_company/edit", params);
		return resultStr;
	}

	/**
	 * One page of the caller's friends; page is added after the user identifiers even though it
	 * comes first in the signature.
	 */
	@Override
	public String getFriendList(String page,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("page", page));
		String url="http://api.example/index.php/friend/friend_list";
		return postForm(url,params);
	}

	/**
	 * Removes the friend with the given id from the caller's list on the server.
	 */
	@Override
	public String deleteFriend(String id,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("id", id));
		String url="http://api.example/index.php/friend/delete_friend";
		return postForm(url,params);
	}

	/**
	 * Deletes the group group_id; what happens to friends inside it is decided by the server.
	 */
	@Override
	public String deleteGroup(String groupId,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("group_id",groupId));
		String url="http://api.example/index.php/friend/delete_group";
		return postForm(url,params);
	}

	/**
	 * Creates a group named groupName for the caller; editFriendGroup renames one and deleteGroup
	 * removes one.
	 */
	@Override
	public String addGroup(String groupName,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("group_name",groupName));
		String url="http://api.example/index.php/friend/add_group";
		return postForm(url,params);
	}

	/**
	 * One page of pending friend requests, which acceptFriendApply and refuseFriendApply then
	 * answer by apply_id.
	 */
	@Override
	public String getFriendApplyList(String page,String uid,String deviceId ) {
		List<NameValuePair> params =  new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("device_id", deviceId));
		params.add(new BasicNameValuePair("page", page));
		String url="http://api.example/index.php/friend/friend_apply_list";
		return postForm(url,params);
	}
	
}

/*
 * Carries mutable fields for one file entry: URLs, display strings, float sizes, two int progress
 * values, two boolean flags, and int id and threadId. It has no JSON annotations and no logic, and
 * no method derives one field from another. Whoever calls the setters must keep related values,
 * such as the sizes and the progress numbers, consistent.
 */
package com.movie.information.bean;

public class DownFile{
	private String downurl;
	private String fileurl;
	/**
	 * These are two separate ints. Neither setter bounds them to a range, and nothing keeps them
	 * in step with size or alreadySize.
	 */
	private int progressNum;
	private int progressPre;
	private String imgurl;
	/**
	 * No unit is fixed here for size or alreadySize, and nothing checks that alreadySize stays at
	 * or below size.
	 */
	private float size;
	private float alreadySize;
	private String name;
	private String version;
	private String place;
	/**
	 * count and date are kept as strings and never parsed.
	 */
	private String count;
	private String date;
	/**
	 * Both flags start false. Because the accessors follow the boolean pattern
	 * isDown()/setDown(boolean), bean tools see the properties as "down" and "read".
	 */
	private boolean isDown;
	private boolean isRead;
	private String area;
	/**
	 * Both ints start at 0, so an unset id or threadId cannot be told apart from a real 0.
	 */
	private int id ;
	private int threadId;
	
	public float getAlreadySize() {
		return alreadySize;
	}
	public String getArea() {
		return area;
	}
	public String getCount() {
		return count;
	}
	public String getDate() {
		return date;
	}
	public String getDownurl() {
		return downurl;
	}
	public String getFileurl() {
		return fileurl;
	}
	public int getId() {
		return id;
	}
	public String getImgurl() {
		return imgurl;
	}
	public String getName() {
		return name;
	}
	public String getPlace() {
		return place;
	}
	public int getProgressNum() {
		return progressNum;
	}
	public int getProgressPre() {
		return progressPre;
	}
	public float getSize() {
		return size;
	}
	public int getThreadId() {
		return threadId;
	}
	public String getVersion() {
		return version;
	}
	public boolean isDown() {
		return isDown;
	}
	public boolean isRead() {
		return isRead;
	}
	public void setAlreadySize(float alreadySize) {
		this.alreadySize = alreadySize;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setDown(boolean isDown) {
		this.isDown = isDown;
	}
	public void setDownurl(String downurl) {
		this.downurl = downurl;
	}
	public void setFileurl(String fileurl) {
		this.fileurl = fileurl;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPlace(String place) {
		this.place = place;
	}
	public void setProgressNum(int progressNum) {
		this.progressNum = progressNum;
	}
	public void setProgressPre(int progressPre) {
		this.progressPre = progressPre;
	}
	public void setRead(boolean isRead) {
		this.isRead = isRead;
	}
	public void setSize(float size) {
		this.size = size;
	}
	public void setThreadId(int threadId) {
		this.threadId = threadId;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	
}

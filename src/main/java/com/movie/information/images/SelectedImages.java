/*
 * Both fields refer to the same static list, so images added through items appear in selectedList.
 */
package com.movie.information.images;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择界面已选中的图片。点击时加入items，上传时读selectedList：两个名字是同一个列表。
 */
public class SelectedImages {

	public static final List<ImageItem2> items = new ArrayList<ImageItem2>();

	public static final List<ImageItem2> selectedList = items;
}

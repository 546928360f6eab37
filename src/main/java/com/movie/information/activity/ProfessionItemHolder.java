/*
 * Holds the views of one profession row, namely five rating icons, the name text, the divider and
 * the top label, all filled by ProfessionItemBuilder.createView.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class ProfessionItemHolder {
	
	final ProfessionItemBuilder builder;

	ProfessionItemHolder( ProfessionItemBuilder builder )
	{
		this.builder = builder;
	}
	
	public ImageView level1, level2, level3, level4, level5;
	public TextView profession;
	public ImageView line;
	public TextView topLabel;
	

}

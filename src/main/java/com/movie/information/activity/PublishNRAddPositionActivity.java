/*
 * Edits up to five positions, each with a category and a headcount, kept in five parallel sets of
 * name, id and view fields. Beans from the "positionbeans" extra prefill the slots in list order.
 * A slot button runs a CategoryListTask whose PositionCategoryListCallback carries the slot tag
 * "p1" to "p5". The chosen category comes back through onActivityResult with result code 1002, and
 * its "type" extra routes the name and id to the matching slot. The clear row resets every slot
 * and empties the positions list.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.PositionBean;
import com.movie.information.task.CategoryListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

import java.util.ArrayList;

public class PublishNRAddPositionActivity extends Activity implements View.OnClickListener{
	private HeadBar headBar;//标题栏
	ProgDialog progDialog;//动画
	private RelativeLayout clearLayout;//清空键
	
	private LinearLayout positionBtn1,positionBtn2,positionBtn3,positionBtn4,positionBtn5;//选择职位
	private TextView positionText1,positionText2,positionText3,positionText4,positionText5;//职位
	EditText numEdit1,numEdit2,numEdit3,numEdit4,numEdit5;//职位数量
	Context context;
	
	Intent intent;//获取传递过来的值
	/**
	 * Holds the slot tag from the latest category result; "p1" maps to slot 1 and so on up to
	 * "p5".
	 */
	private String type = "";//返回选择的类型   p1为1，p2为2，类推
	String positionName1 = "";//职位名称
	String positionName2 = "";//职位名称
	String positionName3 = "";//职位名称
	String positionName4 = "";//职位名称
	String positionName5 = "";//职位名称
	String positionId1 = "";//职位ID
	String positionId2 = "";//职位ID
	String positionId3 = "";//职位ID
	String positionId4 = "";//职位ID
	String positionId5 = "";//职位ID
	/**
	 * Starts as the beans from the intent and is emptied by the clear row.
	 */
	ArrayList<PositionBean> positions;	//保存职位人数
	/**
	 * 选择职位
	 */
	private void selectPosition(TextView tv,String type){
		// The callback gets the slot tag so the later result can be routed back to the right slot.
		PositionCategoryListCallback callback = new PositionCategoryListCallback(this,tv,type);
		CategoryListTask task = new CategoryListTask(callback);
		task.execute("3");
	}
	/**
	 * 初始化头部
	 */
	private void initHeadBar(){
		headBar = (HeadBar) findViewById(R.id.headbar);
		
		headBar.setOnLeftButtonClickListener(new PublishNRAddPositionLeftButtonClickListener(this));//返回键
		headBar.setOnLeftTextViewClickListener(new PublishNRAddPositionLeftTextClickListener(this));//取消键
		headBar.setOnRightButtonClickListener(new PublishNRAddPositionRightListener(this));//完成键
	}
	public void initViews(){
		clearLayout = (RelativeLayout)findViewById(R.id.rl_clear);//清空键
		clearLayout.setOnClickListener(this);
		positionBtn1 = (LinearLayout)findViewById(R.id.position_btn1);//职位1按钮
		positionBtn2 = (LinearLayout)findViewById(R.id.position_btn2);//职位2按钮
		positionBtn3 = (LinearLayout)findViewById(R.id.position_btn3);//职位3按钮
		positionBtn4 = (LinearLayout)findViewById(R.id.position_btn4);//职位4按钮
		positionBtn5 = (LinearLayout)findViewById(R.id.position_btn5);//职位5按钮
		positionText1 = (TextView)findViewById(R.id.position1);//职位1文字
		positionText2 = (TextView)findViewById(R.id.position2);//职位2文字
		positionText3 = (TextView)findViewById(R.id.position3);//职位3文字
		positionText4 = (TextView)findViewById(R.id.position4);//职位4文字
		positionText5 = (TextView)findViewById(R.id.position5);//职位5文字
		numEdit1 = (EditText)findViewById(R.id.num1);//职位1数量
		numEdit2 = (EditText)findViewById(R.id.num2);//职位2数量
		numEdit3 = (EditText)findViewById(R.id.num3);//职位3数量
		numEdit4 = (EditText)findViewById(R.id.num4);//职位4数量
		numEdit5 = (EditText)findViewById(R.id.num5);//职位5数量
		
		positionBtn1.setOnClickListener(this);
		positionBtn2.setOnClickListener(this);
		positionBtn3.setOnClickListener(this);
		positionBtn4.setOnClickListener(this);
		positionBtn5.setOnClickListener(this);
		
		// Each bean fills the slot at its index, so two beans fill slots 1 and 2 while slots 3 to
		// 5 keep their defaults. Beans past the fifth are skipped. Each prefilled slot's id is set
		// to "1", not read from the bean.
		for(int i = 0; i < positions.size(); i++){
			if(i == 0){
				positionName1 = positions.get(i).getP_type();
				positionText1.setText(positionName1);
				numEdit1.setText(positions.get(i).getP_number());
				positionId1 = "1";
			}else if(i == 1){
				positionName2 = positions.get(i).getP_type();
				positionText2.setText(positionName2);
				numEdit2.setText(positions.get(i).getP_number());
				positionId2 = "1";
			}else if(i == 2){
				positionName3 = positions.get(i).getP_type();
				positionText3.setText(positionName3);
				numEdit3.setText(positions.get(i).getP_number());
				positionId3 = "1";
			}else if(i == 3){
				positionName4 = positions.get(i).getP_type();
				positionText4.setText(positionName4);
				numEdit4.setText(positions.get(i).getP_number());
				positionId4 = "1";
			}else if(i == 4){
				positionName5 = positions.get(i).getP_type();
				positionText5.setText(positionName5);
				positionText5.setText(positionName5);
				numEdit5.setText(positions.get(i).getP_number());
				positionId5 = "1";
			}
		}
	};
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null data intent leaves every slot unchanged.
		if(data != null){
			switch(resultCode){
				case 1002:
					//职位类别
					type = data.getStringExtra("type");
					// A missing or unrecognised tag changes nothing.
					if(type != null){
						if(type.equals("p1")){
							positionName1 = data.getStringExtra("category_name");
							positionId1 = data.getStringExtra("category_id");
							positionText1.setText(positionName1);
						}else if(type.equals("p2")){
							positionName2 = data.getStringExtra("category_name");
							positionId2 = data.getStringExtra("category_id");
							positionText2.setText(positionName2);
						}else if(type.equals("p3")){
							positionName3 = data.getStringExtra("category_name");
							positionId3 = data.getStringExtra("category_id");
							positionText3.setText(positionName3);
						}else if(type.equals("p4")){
							positionName4 = data.getStringExtra("category_name");
							positionId4 = data.getStringExtra("category_id");
							positionText4.setText(positionName4);
						}else if(type.equals("p5")){
							positionName5 = data.getStringExtra("category_name");
							positionId5 = data.getStringExtra("category_id");
							positionText5.setText(positionName5);
						}
					}		
					break;
			}
		}
	}
	@Override
	public void onClick(View view) {
		// Each slot button starts the category lookup with its own tag, "p1" to "p5".
		switch(view.getId()){
			case R.id.position_btn1:
				//选择职位1
				selectPosition(positionText1,"p1");
				break;
			case R.id.position_btn2:
				//选择职位2
				selectPosition(positionText1,"p2");
				break;
			case R.id.position_btn3:
				//选择职位3
				selectPosition(positionText1,"p3");
				break;
			case R.id.position_btn4:
				//选择职位4
				selectPosition(positionText1,"p4");
				break;
			case R.id.position_btn5:
				//选择职位5
				selectPosition(positionText1,"p5");
				break;
			case R.id.rl_clear:
				//清空键
				positionText1.setText("职位类别");
				positionText2.setText("职位类别");
				positionText3.setText("职位类别");
				positionText4.setText("职位类别");
				positionText5.setText("职位类别");
				numEdit1.setText("");
				numEdit2.setText("");
				numEdit3.setText("");
				numEdit4.setText("");
				numEdit5.setText("");
				positions.clear();
				this.type = "";//返回选择的类型
				positionName1 = "";//职位名称
				positionName2 = "";//职位名称
				positionName3 = "";//职位名称
				positionName4 = "";//职位名称
				positionName5 = "";//职位名称
				positionId1 = "";//职位ID
				positionId2 = "";//职位ID
				positionId3 = "";//职位ID
				positionId4 = "";//职位ID
				positionId5 = "";//职位ID
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publishnraddpositions);
		context = this;
		progDialog = new ProgDialog(context, "加载中");
		intent = this.getIntent();
		// Replaced by the extra's value whenever an intent exists. The null check below covers an
		// extra that was never passed.
		positions = new ArrayList<PositionBean>();
		if(intent != null){
			// The raw cast assumes the extra holds an ArrayList of PositionBean.
			positions = (ArrayList) intent.getSerializableExtra("positionbeans");
		}else{
			intent = new Intent();
		}
		if(positions == null){
			positions = new ArrayList<PositionBean>();
		}
		initHeadBar();
		// initViews runs after the positions list is settled, since it reads the list to prefill
		// the slots.
		initViews();
	}

	@Override
	protected void onResume() {
		// Only defers to the base class and adds no behaviour of its own.
		super.onResume();
	}
	
}

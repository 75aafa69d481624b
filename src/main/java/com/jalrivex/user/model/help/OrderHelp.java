/*
 * Static helpers that turn order fields into UI: tag chips in a FlowLayout from a comma-separated
 * string, status colours and icons, a price line built from two amounts, and fixed labels for
 * several numeric codes. Unknown codes give an empty string or leave the view unchanged, except in
 * the icon helper, which falls back to its state-1 icon.
 */
package com.jalrivex.user.model.help;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.view.FlowLayout;

import java.util.Arrays;
import java.util.List;

public class OrderHelp {
    public static void setTagList(FlowLayout flTag, String tagsStr) {
        // Old chips are removed first so repeated calls on a reused layout don't pile up, and an
        // empty string leaves the layout empty.
        flTag.removeAllViews();
        if(TextUtils.isEmpty(tagsStr)){
            return;
        }
        String [] tagsArray =tagsStr.split(",");

        List<String> tagsList = Arrays.asList(tagsArray);
        // Input made only of commas, such as ",,", splits into an empty array and returns here.
        if(tagsList.size()==0){
            return;
        }
        TextView tmpInfo;
        // At most four chips are added: "a,b,c,d,e" shows a to d, and "a,,b" gives a blank chip
        // between a and b.
        for(int i=0;i<tagsList.size()&&i<4;i++){
            tmpInfo=new TextView(flTag.getContext());
            tmpInfo.setText(tagsList.get(i));
            tmpInfo.setTextSize(10);
            tmpInfo.setHeight(DensityUtil.dp2px(flTag.getContext(), 14));
            tmpInfo.setTextColor(Color.parseColor("#aaaaaa"));
            tmpInfo.setBackgroundResource(R.drawable.shape_r_2_d1_line_bg);
            tmpInfo.setGravity(Gravity.CENTER);
            flTag.addView(tmpInfo);
        }

    }

    public static void setOrderStateColor(TextView tv, int orderState) {
        // State 1 gets its own colour and states 2 to 5 share another; other states keep the
        // current text colour.
        switch (orderState){
            case 1:tv.setTextColor(Color.parseColor("#DE6B4D"));break;
            case 2:tv.setTextColor(Color.parseColor("#FF9F6D"));break;
            case 3:tv.setTextColor(Color.parseColor("#FF9F6D"));break;
            case 4:tv.setTextColor(Color.parseColor("#FF9F6D"));break;
            case 5:tv.setTextColor(Color.parseColor("#FF9F6D"));break;
        }
    }
    public static void setOrderStateIcon(ImageView iv, int orderState) {
        switch (orderState){
            case 1:iv.setImageResource(R.drawable.icon_paying);break;
            case 2:iv.setImageResource(R.drawable.icon_pay_finish);break;
            case 3:iv.setImageResource(R.mipmap.icon_xx);break;
            case 4:iv.setImageResource(R.drawable.icon_shop_order_express);break;
            default:iv.setImageResource(R.drawable.icon_paying);break;
        }
    }
    public static String getPayStr(String price,String extraExchangeprice){

        String des="";

        // Each amount appears only when it is non-empty and not numerically zero, so "0.00" is
        // left out; non-numeric text makes Double.parseDouble throw NumberFormatException. The
        // text is kept as given: price follows the sign U+00A5 and extraExchangeprice the
        // fullwidth sign U+FFE5, joined by " + " when both show.
        if(!TextUtils.isEmpty(price)&&Double.parseDouble(price)!=0){
            des="\u00a5"+price;
        }

        if(!TextUtils.isEmpty(extraExchangeprice)&&Double.parseDouble(extraExchangeprice)!=0){
            if(des.length()>0){
                des=des.concat(" + \uffe5");
            }else{
                des=des.concat("\uffe5");
            }
            des=des.concat(extraExchangeprice);
        }

        return des;
    }
    /**
     * Codes -1 to 4 have labels, but the same code maps to a different label than in
     * setOrderStateDes, so codes from the two sources must not be mixed.
     */
    public static String setOfflineOrderStateDes(int orderStatus) {
        String stateStr ="";
        switch (orderStatus) {
            case -1:
                stateStr ="支付失败";
                break;
            case 0:
                stateStr ="已取消";
                break;
            case 1:
                stateStr ="待支付";
                break;
            case 2:
                stateStr ="待使用";
                break;
            case 3:
                stateStr ="待评价";
                break;
            case 4:
                stateStr ="已评价";
                break;
        }
        return stateStr;
    }

    /**
     * Only type 2 with subtype 1 or 2, and type 3, produce text; type 1 and any other value give
     * an empty string.
     */
    public static String setOrderRightBtnStr(int orderType,int subOrderType) {
        String str ="";
        switch (orderType) {
            case 1:
                break;
            case 2:
                switch (subOrderType){
                    case 1:
                        str="查看服务码";
                        break;
                    case 2:
                        str="查看团购码";
                        break;
                }
                break;
            case 3:
                str ="有奖评价";
                break;
        }
        return str;
    }

    public static String setOrderStateDes(int orderState) {
        String str ="";
        switch (orderState) {
            case 0:
                str ="待支付";
                break;
            case 1:
                str ="支付中";
                break;
            case 2:
                str ="支付完成";
                break;
            case 3:
                str ="支付失败";
                break;
            case 4:
                str ="已发货";
                break;
            case 5:
                str ="已取消";
                break;
        }
        return str;
    }

    public static String setOrderTypeDes(int orderType) {
        String str ="";
        switch (orderType) {
            case 1:
                str ="单项服务";
                break;
            case 2:
                str ="团购";
                break;
            case 3:
                str ="买单";
                break;
        }
        return str;
    }
}

/*
 * Builds option lists and shows bottom option pickers from the Android-PickerView library for
 * city, job type, year, sex, film type, language, education and school-year ranges. Each picker
 * follows the same two steps. A build… method first fills the list fields from JSON, resources or
 * DataBeanUtils. The matching show… method then creates the picker through initOptions with a
 * numeric type, binds those lists and shows it. That type is checked again when the custom finish
 * button is tapped, and it selects which picker field returns its data and closes. Most
 * single-column pickers share items_1, so a picker shows everything any build method has added to
 * it on this instance.
 */
package com.belrira.ppb.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.BoardCityBean;
import com.belrira.ppb.bean.BoardJobTypeBean;
import com.belrira.ppb.bean.FilterFilmCatesBean;
import com.belrira.ppb.bean.morning.DegreesBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WheelUtils {
    /**
     * Type code for the work picker: it shares the job lists and pvOptionsJobType with type 1 but
     * gets a custom left button.
     */
    public static final int TYPE_ADD_FILM_SELECT_WORK=6;
    /**
     * Type code for the two-column picker over publicItems1/publicItems2.
     */
    public static final int TYPE_ITEM_2=1002;
    /**
     * The three city levels are parallel. city2Items.get(i) holds the children of
     * city1Items.get(i), and city3Items.get(i).get(j) holds the children of
     * city2Items.get(i).get(j).
     */
    public List<BoardCityBean> city1Items = new ArrayList<>();
    public List<List<BoardCityBean.ChildrenBeanX>> city2Items = new ArrayList<>();
    public List<List<List<BoardCityBean.ChildrenBeanX.ChildrenBean>>> city3Items = new ArrayList<>();

    public List<String> job1Items = new ArrayList<>();
    public List<List<String>> job2Items = new ArrayList<>();

    public List<BoardJobTypeBean> boardJobTypeBeanList;
    /**
     * Shared by the year, sex, film-type, language and education pickers; build methods only
     * append.
     */
    public List<String> items_1 = new ArrayList<>();

    public List<String> publicItems1=new ArrayList<>();
    public List<List<String>> publicItems2=new ArrayList<>();


    public OptionsPickerView pvOptionsCity, pvOptionsJobType, pvOptionsYear ,pvOptionsFilmsType,pvOptionsLanguage,pvOptionsSex,pvOptionsItem2;

    OnOptionsSelectListener onOptionsSelectListener;

    /**
     * Text for the left button of the type-6 picker; it can be changed before showFilmWorkType is
     * called.
     */
    public String btLeftTitle=MyApplication.getInstance().getString(R.string.add_douban_link_add_work_no_find);

    public void setOnOptionsLeftListener(OnOptionsLeftListener onOptionsLeftListener) {
        this.onOptionsLeftListener = onOptionsLeftListener;
    }

    OnOptionsLeftListener onOptionsLeftListener;

    public interface OnOptionsLeftListener{
        void onClickLeft(View view);
    }

    /**
     * Also stores the listener on the instance. The finish button and, for type 6, the left button
     * are wired in the custom layout callback.
     */
    private OptionsPickerView initOptions(final Context context, OnOptionsSelectListener onOptionsSelectListener,final int type) {
        this.onOptionsSelectListener=onOptionsSelectListener;
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(context, onOptionsSelectListener)
                .setDividerColor(ContextCompat.getColor(context, R.color.clorTextGreen))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.clorTextGreen))
                .setContentTextSize(20);
                optionsPickerBuilder.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView iv_cancel =(TextView) v.findViewById(R.id.iv_cancel);
                        // Only the type-6 picker replaces the cancel button's text and action. Its
                        // tap calls onOptionsLeftListener, which must have been set, and then
                        // dismisses the job picker.
                        if(type==TYPE_ADD_FILM_SELECT_WORK) {
                            iv_cancel.setText(btLeftTitle);
                            iv_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onOptionsLeftListener.onClickLeft(v);
                                    pvOptionsJobType.dismiss();
                                }
                            });
                        }
                        // The finish tap runs after show… has assigned the picker field, so the
                        // type switch finds a non-null picker.
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerViewReturn(type,v);
                            }
                        });
                    }
                });

        return optionsPickerBuilder.build();
    }

    /**
     * Each case calls returnData, which reports the selected indices to the
     * OnOptionsSelectListener, and then dismisses the picker. Types 1 and 6 both use
     * pvOptionsJobType.
     */
    private void optionsPickerViewReturn(int type, View v) {
        switch (type){
            case 0:
                pvOptionsCity.returnData();
                pvOptionsCity.dismiss();
                break;
            case 1:
                pvOptionsJobType.returnData();
                pvOptionsJobType.dismiss();
                break;
            case 2:
                pvOptionsYear.returnData();
                pvOptionsYear.dismiss();
                break;
            case 3:
                pvOptionsFilmsType.returnData();
                pvOptionsFilmsType.dismiss();
                break;
            case 4:
                pvOptionsLanguage.returnData();
                pvOptionsLanguage.dismiss();
                break;
            case 5:
                pvOptionsSex.returnData();
                pvOptionsSex.dismiss();
                break;
            case TYPE_ADD_FILM_SELECT_WORK:
                pvOptionsJobType.returnData();
                pvOptionsJobType.dismiss();
                break;
            case TYPE_ITEM_2:
                pvOptionsItem2.returnData();
                pvOptionsItem2.dismiss();
                break;
        }
    }

    public void showPickCity(Context context, OnOptionsSelectListener onOptionsSelectListener) {
        pvOptionsCity=initOptions(context,onOptionsSelectListener,0);
        pvOptionsCity.setPicker(city1Items,city2Items,city3Items);
        pvOptionsCity.show();
    }

    /**
     * The parsed list is reversed before use, so the last province in the JSON comes first.
     * city1Items is replaced by the parsed list, while city2Items and city3Items are appended to.
     * A null JSON result leaves all three lists unchanged.
     */
    public void buildCityData(String json) {
        List<BoardCityBean> tempList=JSON.parseArray(json,BoardCityBean.class);
        if (tempList != null) {
            Collections.reverse(tempList);
            city1Items = tempList;
            for (BoardCityBean boardCityBean : tempList) {
                // Reassigning the loop variable does not put the new bean into city1Items; it only
                // lets the sub-lists be built.
                if (boardCityBean == null) {
                    boardCityBean = new BoardCityBean();
                }
                List<BoardCityBean.ChildrenBeanX> cityChildren = boardCityBean.getChildren();
                // A province with no children gets one child with an empty name. Every column then
                // has at least one entry and the levels stay index-aligned.
                if (cityChildren == null) {
                    cityChildren = new ArrayList<>();
                    BoardCityBean.ChildrenBeanX config2 = new BoardCityBean.ChildrenBeanX();
                    config2.setName_zh("");
                    cityChildren.add(config2);
                }
                city2Items.add(cityChildren);
                List<List<BoardCityBean.ChildrenBeanX.ChildrenBean>> listCity3__ = new ArrayList<>();
                for (BoardCityBean.ChildrenBeanX childrenBeanX : cityChildren) {
                    List<BoardCityBean.ChildrenBeanX.ChildrenBean> listCity3_ = new ArrayList<>();
                    if (childrenBeanX.getChildren() != null) {
                        for (BoardCityBean.ChildrenBeanX.ChildrenBean childrenBean : childrenBeanX.getChildren()) {
                            if (childrenBean == null) {
                                childrenBean = new BoardCityBean.ChildrenBeanX.ChildrenBean();
                            }
                            listCity3_.add(childrenBean);
                        }
                    } else {
                        // A city with no districts gets one empty-named entry for the same reason.
                        BoardCityBean.ChildrenBeanX.ChildrenBean config = new BoardCityBean.ChildrenBeanX.ChildrenBean();
                        config.setName_zh("");
                        listCity3_.add(config);
                    }
                    listCity3__.add(listCity3_);
                }
                city3Items.add(listCity3__);
            }
        }
    }



    public void showPickJobType(Context context, OnOptionsSelectListener onOptionsSelectListener) {
        pvOptionsJobType=initOptions(context,onOptionsSelectListener,1);
        pvOptionsJobType.setPicker(job1Items, job2Items);
        pvOptionsJobType.show();
    }

    public void showFilmWorkType(Context context, OnOptionsSelectListener onOptionsSelectListener) {
        // Without job data, no picker is shown and nothing is reported.
        if(job1Items.size()==0){
            return;
        }
        pvOptionsJobType=initOptions(context,onOptionsSelectListener,TYPE_ADD_FILM_SELECT_WORK);
        pvOptionsJobType.setPicker(job1Items, job2Items);
        pvOptionsJobType.show();
    }

    /**
     * A non-null tempList is used as is and json is then ignored. Otherwise json is parsed. The
     * names are appended to job1Items, with a null entry becoming an empty name. Each parent adds
     * one sub-list to job2Items, which is empty when it has no children, so both lists stay
     * index-aligned.
     */
    public void buildJobTypeData(String json,List<BoardJobTypeBean> tempList) {
        if(tempList!=null){
            boardJobTypeBeanList=tempList;
        }else{
            boardJobTypeBeanList=JSON.parseArray(json,BoardJobTypeBean.class);
        }
        if(boardJobTypeBeanList!=null) {
            for (BoardJobTypeBean jobTypeBean : boardJobTypeBeanList) {
                if (jobTypeBean == null) {
                    jobTypeBean = new BoardJobTypeBean();
                    jobTypeBean.setName("");
                }
                job1Items.add(jobTypeBean.getName());
                List<String> mJob2ItemList = new ArrayList<>();
                if (jobTypeBean.getChildren() != null) {
                    for (BoardJobTypeBean.ChildrenBean childrenBean : jobTypeBean.getChildren()) {
                        if (childrenBean == null) {
                            childrenBean = new BoardJobTypeBean.ChildrenBean();
                            childrenBean.setName("");
                        }
                        mJob2ItemList.add(childrenBean.getName());
                    }
                }
                job2Items.add(mJob2ItemList);
            }
        }
    }

    public void showPickYear(Context context, OnOptionsSelectListener onOptionsSelectListener) {
        pvOptionsYear=initOptions(context,onOptionsSelectListener,2);
        pvOptionsYear.setPicker(items_1);
        pvOptionsYear.show();
    }

    public void buildYear() {
        int endYear=TimeUtil.getNowYear();
        // The list runs from the current year downward, 60 entries in all. For a current year Y,
        // it holds Y, Y-1, … Y-59.
        for (int i = endYear; i > endYear-60 ; i--) {
            items_1.add(String.valueOf(i));
        }
    }

    public void showPickSex(Context context, OnOptionsSelectListener onOptionsSelectListener) {
        pvOptionsSex=initOptions(context,onOptionsSelectListener,5);
        pvOptionsSex.setPicker(items_1);
        pvOptionsSex.show();
    }


    /**
     * The labels come in order from the sexs string-array resource.
     */
    public void buildSex() {
        for (String sex : MyApplication.getInstance().getResources().getStringArray(R.array.sexs)) {
            items_1.add(sex);
        }
    }

    public void showPickFilmType(Context context, OnOptionsSelectListener onOptionsSelectListener) {
        pvOptionsFilmsType=initOptions(context,onOptionsSelectListener,3);
        pvOptionsFilmsType.setPicker(items_1);
        pvOptionsFilmsType.show();
    }

    public void buildFilmType() {
        // Reads the static DataBeanUtils.filmCatesBeanList as it stands when called; video types
        // come from getBoardVideoType instead.
        for (FilterFilmCatesBean filterFilmCatesBean : DataBeanUtils.filmCatesBeanList) {
            items_1.add(filterFilmCatesBean.getName());
        }
    }

    public void buildVideoType() {
        for (FilterFilmCatesBean filterFilmCatesBean : DataBeanUtils.getBoardVideoType()) {
            items_1.add(filterFilmCatesBean.getName());
        }
    }

    public void buildLanguage() {
        // The language list is fetched again on each iteration, and the Chinese name of each entry
        // is added.
        for (int i=0;i<DataBeanUtils.getLanguagesBeanList().size();i++) {
            items_1.add(DataBeanUtils.getLanguagesBeanList().get(i).getName_zh());
        }
    }

    public void showPickLanguage(Context context, OnOptionsSelectListener onOptionsSelectListener) {
        pvOptionsLanguage=initOptions(context,onOptionsSelectListener,4);
        pvOptionsLanguage.setPicker(items_1);
        pvOptionsLanguage.show();
    }


    /**
     * Education names are added in the order of the given list.
     */
    public void buildEducation(List<DegreesBean> degreesBeans) {
        for (DegreesBean degreesBean : degreesBeans) {
            items_1.add(degreesBean.getName());
        }
    }

    public void showPick2(Context context, OnOptionsSelectListener onOptionsSelectListener) {
        pvOptionsItem2=initOptions(context,onOptionsSelectListener,TYPE_ITEM_2);
        pvOptionsItem2.setPicker(publicItems1,publicItems2);
        pvOptionsItem2.show();
    }

    /**
     * The first column holds the same 60 years, newest first, with a suffix added. For each start
     * year i, the second column holds i through i+9, ten entries with the same suffix.
     */
    public void buildSchoolDate() {
        int endYear=TimeUtil.getNowYear();
        for (int i = endYear; i > endYear-60 ; i--) {
            publicItems1.add(String.valueOf(i)+"年");
            List<String> yearSub=new ArrayList<>();
            for (int j=i;j<i+10;j++){
                yearSub.add(String.valueOf(j)+"年");
            }
            publicItems2.add(yearSub);
        }
    }

}

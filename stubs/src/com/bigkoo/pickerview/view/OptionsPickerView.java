// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.x): a picker of one to
// three linked wheels that slides over the bottom of the activity and returns the chosen indexes.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * The wheels are linked: the second shows the list of the first wheel's item, the third the list
 * of the first two. show() puts the picker over the activity's content (a tap outside closes it);
 * returnData() tells the select listener the current indexes.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener optionsSelectListener;
    private final FrameLayout rootView;
    private final WheelView[] wheels = new WheelView[3];
    private Dialog dialog;

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int dividerColor, int textColorCenter,
                             int contentTextSize, int layoutRes, CustomListener customListener) {
        this.context = context;
        this.optionsSelectListener = listener;

        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setClickable(true);
        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setDividerColor(dividerColor);
            wheel.setTextColorCenter(textColorCenter);
            wheel.setTextSize(contentTextSize);
            wheel.setVisibility(View.GONE);
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
        wheels[0].setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                linkSecond(index);
            }
        });
        wheels[1].setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                linkThird(wheels[0].getCurrentItem(), index);
            }
        });

        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, content, false);
            content.addView(custom);
            int holderId = context.getResources().getIdentifier("optionspicker", "id", context.getPackageName());
            View holder = holderId == 0 ? null : custom.findViewById(holderId);
            if (holder instanceof ViewGroup) {
                ((ViewGroup) holder).addView(wheelRow, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                // Without a place for the wheels, the custom layout is only the title bar above them.
                custom.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                content.addView(wheelRow);
            }
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        } else {
            content.addView(defaultTitleBar());
            content.addView(wheelRow);
        }
    }

    /** Cancel on the left, confirm on the right, as the library's own title bar. */
    private View defaultTitleBar() {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        cancel.setPadding(pad, pad, pad, pad);
        submit.setPadding(pad, pad, pad, pad);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        return bar;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels[0].setAdapter(new ListWheelAdapter<>(options1Items));
        wheels[0].setVisibility(View.VISIBLE);
        wheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        linkSecond(0);
    }

    private void linkSecond(int option1) {
        if (options2Items == null) {
            return;
        }
        int keep = wheels[1].getCurrentItem();
        wheels[1].setAdapter(new ListWheelAdapter<>(itemAt(options2Items, option1)));
        wheels[1].setCurrentItem(keep);
        linkThird(option1, wheels[1].getCurrentItem());
    }

    private void linkThird(int option1, int option2) {
        if (options3Items == null) {
            return;
        }
        int keep = wheels[2].getCurrentItem();
        wheels[2].setAdapter(new ListWheelAdapter<>(itemAt(itemAt(options3Items, option1), option2)));
        wheels[2].setCurrentItem(keep);
    }

    private static <E> List<E> itemAt(List<List<E>> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size() || lists.get(index) == null) {
            return Collections.emptyList();
        }
        return lists.get(index);
    }

    /** Tells the select listener the current index of each wheel (0 for a hidden wheel). */
    public void returnData() {
        if (optionsSelectListener != null) {
            // The last argument is always null in this stub, whereas the library passes the view
            // that was clicked to confirm, so a listener that reads v gets null here.
            optionsSelectListener.onOptionsSelect(
                    wheels[0].getCurrentItem(),
                    options2Items == null ? 0 : wheels[1].getCurrentItem(),
                    options3Items == null ? 0 : wheels[2].getCurrentItem(),
                    null);
        }
    }

    /** Puts the picker over the activity's content, or in a dialog for any other context. */
    public void show() {
        if (isShowing()) {
            return;
        }
        if (context instanceof Activity) {
            ViewGroup decor = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
            // The picker appears here and leaves in dismiss at once, while the library slides it
            // in and out from the bottom with an animation.
            decor.addView(rootView);
        } else {
            dialog = new Dialog(context);
            dialog.setContentView(rootView);
            dialog.show();
        }
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** The items of one wheel. */
    private static class ListWheelAdapter<E> implements WheelAdapter<E> {
        private final List<E> items;

        ListWheelAdapter(List<E> items) {
            this.items = items == null ? Collections.<E>emptyList() : items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public E getItem(int index) {
            return index >= 0 && index < items.size() ? items.get(index) : null;
        }
    }
}

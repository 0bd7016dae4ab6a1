/*
 * Shows a five-tab order screen: a ViewPager of five child fragments, a row of five buttons above
 * it and a cursor view under the selected button. Selecting a tab, by button click or by swiping,
 * highlights its button, moves the cursor and calls the listener registered for that tab. Child
 * fragments register those listeners through the static setters at the end; OrderNoFragment does
 * so from its init. The search button opens SearchOrderActivity with the current tab index, and
 * onActivityResult passes the returned keywords to the listener for the returned tab.
 */
package com.dramerix.marry.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dramerix.marry.R;
import com.dramerix.marry.api.OrderBackLinister;
import com.dramerix.marry.api.OrderFinishBackLinister;
import com.dramerix.marry.api.OrderNoBackLinister;
import com.dramerix.marry.api.OrderNofBackLinister;
import com.dramerix.marry.api.OrderWaitBackLinister;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.ui.activity.movie.SearchOrderActivity;
import com.dramerix.marry.ui.adapter.MyFragmentPagerOrderAdapter;
import com.dramerix.marry.utils.CollectionUtil;

import java.util.ArrayList;

/**
 * 我的订单
 */
public class OrderFragment extends BaseViewFragment implements ViewPager.OnPageChangeListener, View.OnClickListener {

    @BindView(R.id.cursor_btn)
    ImageView cursor;
    @BindView(R.id.btn_first)
    Button btn_first;
    @BindView(R.id.btn_second)
    Button btn_second;
    @BindView(R.id.btn_tree)
    Button btn_tree;
    @BindView(R.id.btn_four)
    Button btn_four;
    @BindView(R.id.btn_five)
    Button btn_five;
    @BindView(R.id.ll_bar)
    LinearLayout ll_bar;
    @BindView(R.id.viewpager_order)
    ViewPager viewpager_order;
    @BindView(R.id.circle_image_view)
    ImageButton circle_image_view;
    @BindView(R.id.imageButton_search)
    ImageButton image_search;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_subtitle)
    TextView toolbar_subtitle;

    /**
     * Indexed by page position 0 to 4, in the same order as the fragments list built in init, so
     * btnArgs[i] is the button for page i.
     */
    private Button[] btnArgs; //存放每个选项卡的按钮
    /**
     * Rebuilt on every cursorAnim call from the buttons' current widths, so it follows any change
     * in button size after layout.
     */
    private int[] widthArgs;
    /**
     * Running sum in cursorAnim: the total width of all buttons left of the selected one.
     */
    float cursorX = 0; //光标的x位置
    /**
     * Index of the selected tab. It is sent to SearchOrderActivity as a string, so search results
     * go back to the tab that was open.
     */
    int type = 0;
    /**
     * One listener slot per tab. They are static, so a child fragment can register without a
     * reference to this fragment. Each stays null until its setter is called, and every call site
     * checks for null first. A newer registration replaces the older one.
     */
    private static OrderBackLinister mOrderBackLinister;
    private static OrderNoBackLinister mOrderNoBackLinister;
    private static OrderWaitBackLinister mOrderWaitBack;
    private static OrderFinishBackLinister mOrderFinishBackLinister;
    private static OrderNofBackLinister mOrderNofBackLinister;

    @Override
    public void showError(String error) {
        hideDialog();

    }

    @Override
    protected void init() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The navigation button closes the whole host activity rather than popping a fragment.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // The order of these adds fixes each page index, and so which button and which listener
        // each page is paired with.
        ArrayList<Fragment> fragments = new ArrayList<>();
        OrderAllFragment mOrderAllFragment = new OrderAllFragment();
        OrderNoFragment mOrderNoFragment = new OrderNoFragment();
        OrderWaitFragment OrderWaitFragment = new OrderWaitFragment();
        OrderCompleteFragment mOrderCompleteFragment = new OrderCompleteFragment();
        OrderFinishFragment mOrderFinishFragment = new OrderFinishFragment();
        fragments.add(mOrderAllFragment);
        fragments.add(mOrderNoFragment);
        fragments.add(OrderWaitFragment);
        fragments.add(mOrderCompleteFragment);
        fragments.add(mOrderFinishFragment);
        btnArgs = new Button[]{btn_first,btn_second,btn_tree,btn_four,btn_five};

        cursor.setBackgroundColor(getResources().getColor(R.color.main_bg));
        // The button has no width until it has been laid out. Posting defers the sizing until
        // then. Example: a 120px wide button with 10px left padding gives a 100px cursor placed at
        // x = 10.
        btn_first.post(new Runnable() { //post - > makes sure that this code is run Once the button has been drawn
            @Override
            public void run() {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cursor.getLayoutParams();
                // Left padding is subtracted twice, once for each side, so the cursor spans only
                // the text area.
                lp.width = btn_first.getWidth() - btn_first.getPaddingLeft()*2;
                cursor.setLayoutParams(lp); //apply the layout parameters
                cursor.setX(btn_first.getPaddingLeft());
            }
        });
        viewpager_order.addOnPageChangeListener(this);
        btn_first.setOnClickListener(this);
        btn_second.setOnClickListener(this);
        btn_tree.setOnClickListener(this);
        btn_four.setOnClickListener(this);
        btn_five.setOnClickListener(this);
        image_search.setOnClickListener(this);
        toolbar_subtitle.setOnClickListener(this);

        // The adapter uses the activity's support FragmentManager, not this fragment's child
        // manager.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        MyFragmentPagerOrderAdapter adapter = new MyFragmentPagerOrderAdapter(fm, fragments);
        viewpager_order.setAdapter(adapter);
        // Starting state: every button in the default color, the first highlighted and page 0
        // shown. The cursor is sized separately by the posted runnable above.
        resetButtonColor();
        btn_first.setTextColor(getResources().getColor(R.color.main_bg));
        viewpager_order.setCurrentItem(0);
    }


    @Override
    protected void initViewsAndEvents() {
    }

    /**
     * 沉浸式状态栏：状态栏占位高度设为系统状态栏高度
     */
    private void initState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Translucent status bar
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            ll_bar.setVisibility(View.VISIBLE);
            int statusHeight = CollectionUtil.getStatusBarHeight(getActivity());
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_bar.getLayoutParams();
            params.height = statusHeight;
            ll_bar.setLayoutParams(params);
        }
    }

    @Override
    protected IBasePresenter presenter() {
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
    /**
     * Sizes and places the cursor under button curItem, which must be 0 to 4 or the array lookups
     * throw. Its x position is the sum of the widths of the buttons to its left, plus the left
     * padding. Example: every button 100px wide, padding 8px and curItem 2 give cursorX = 200, x =
     * 208 and width = 84.
     */
    public void cursorAnim(int curItem) {
        widthArgs = new int[]{btn_first.getWidth(),btn_second.getWidth(),btn_tree.getWidth(),btn_four.getWidth(),btn_five.getWidth()};
        cursorX = 0;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)cursor.getLayoutParams();
        // The padding of the first button is used for every tab.
        lp.width = widthArgs[curItem] - btnArgs[0].getPaddingLeft()*2;
        cursor.setLayoutParams(lp);
        for(int i = 0; i < curItem; i++) {
            cursorX += btnArgs[i].getWidth();
        }
        cursor.setX(cursorX + btnArgs[curItem].getPaddingLeft());
    }
    @Override
    protected void onDestoryFragment() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.app_order;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Clears every button color first, so only the selected one keeps main_bg.
        resetButtonColor();
        btnArgs[position].setTextColor(getResources().getColor(R.color.main_bg));
        cursorAnim(position);
        type = position;
        // Empty keywords ask the tab's fragment to reload with no filter. Page 3 notifies
        // mOrderFinishBackLinister and page 4 notifies mOrderNofBackLinister.
        switch (type) {
            case 0:
                if (mOrderBackLinister != null) {
                    mOrderBackLinister.OrderBack("", type);
                }
                break;
            case 1:
                if (mOrderNoBackLinister != null) {
                    mOrderNoBackLinister.OrderBack("", type);
                }
                break;
            case 2:
                if (mOrderWaitBack != null) {
                    mOrderWaitBack.OrderBack("", type);
                }
                break;
            case 3:
                if (mOrderFinishBackLinister != null) {
                    mOrderFinishBackLinister.OrderBack("", type);
                }
                break;
            case 4:
                if (mOrderNofBackLinister != null) {
                    mOrderNofBackLinister.OrderBack("", type);
                }
                break;
        }
    }

    /**
     * Sets all five buttons to base_error_txt_1. Callers then set main_bg on the one that is
     * selected.
     */
    public void resetButtonColor() {
        btn_first.setTextColor(getResources().getColor(R.color.base_error_txt_1));
        btn_second.setTextColor(getResources().getColor(R.color.base_error_txt_1));
        btn_tree.setTextColor(getResources().getColor(R.color.base_error_txt_1));
        btn_four.setTextColor(getResources().getColor(R.color.base_error_txt_1));
        btn_five.setTextColor(getResources().getColor(R.color.base_error_txt_1));

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Each tab button sets type, switches the page, moves the cursor and notifies its listener
     * with empty keywords. The subtitle closes the activity, and the search button starts a search
     * for the current tab.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_first:
                type = 0;
                viewpager_order.setCurrentItem(0);
                cursorAnim(0);
                if (mOrderBackLinister != null) {
                    mOrderBackLinister.OrderBack("", type);
                }
                break;
            case R.id.btn_second:
                type = 1;
                viewpager_order.setCurrentItem(1);
                cursorAnim(1);
                if (mOrderNoBackLinister != null) {
                    mOrderNoBackLinister.OrderBack("", type);
                }
                break;
            // Does the same as the toolbar navigation button: it finishes the host activity.
            case R.id.toolbar_subtitle:
                getActivity().finish();
                break;
                   case R.id.btn_tree:
                       type = 2;
                viewpager_order.setCurrentItem(2);
                       cursorAnim(2);
                       if (mOrderWaitBack != null) {
                           mOrderWaitBack.OrderBack("", type);
                       }
                break;
            case R.id.btn_four:
                type = 3;
                viewpager_order.setCurrentItem(3);
                cursorAnim(3);
                       if (mOrderFinishBackLinister != null) {
                           mOrderFinishBackLinister.OrderBack("", type);
                       }
                break;
            case R.id.btn_five:
                type = 4;
                viewpager_order.setCurrentItem(4);
                cursorAnim(4);
                       if (mOrderNofBackLinister != null) {
                           mOrderNofBackLinister.OrderBack("", type);
                       }
                break;
            case R.id.imageButton_search:
                Intent intent = new Intent(getActivity(), SearchOrderActivity.class);
                // The tab index goes as a string, and onActivityResult parses the same kind of
                // string back from the result.
                intent.putExtra("type", String.valueOf(type));
                // Request code 1 is the only code that onActivityResult handles.
                startActivityForResult(intent,1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: any non-null data for request 1 is acted on.
        switch (requestCode) {
            case 1:
                if(data!=null) {
                    String keyWords = data.getStringExtra("keywords");
                    // This local type shadows the field, so search results go to the tab named in
                    // the result, not to the current one. parseInt throws NumberFormatException if
                    // the extra is missing or not numeric.
                    int type = Integer.parseInt(data.getStringExtra("type"));
                    switch (type) {
                        case 0:
                            if (mOrderBackLinister != null) {
                                mOrderBackLinister.OrderBack(keyWords, type);
                            }
                            break;
                        case 1:
                            if (mOrderNoBackLinister != null) {
                                mOrderNoBackLinister.OrderBack(keyWords, type);
                            }
                            break;
                        case 2:
                            if (mOrderWaitBack != null) {
                                mOrderWaitBack.OrderBack(keyWords, type);
                            }
                            break;
                        case 3:
                            if (mOrderFinishBackLinister != null) {
                                mOrderFinishBackLinister.OrderBack(keyWords, type);
                            }
                            break;
                        case 4:
                            if (mOrderNofBackLinister != null) {
                                mOrderNofBackLinister.OrderBack(keyWords, type);
                            }
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Each setter replaces the previous listener for its tab. Passing null turns off notifications
     * for that tab.
     */
    public static void setOrderBackLinister(OrderBackLinister orderBackLinister) {
        mOrderBackLinister = orderBackLinister;
    }

    public static void setOrderNoBackLinister
            (OrderNoBackLinister ordernoBackLinister) {
        mOrderNoBackLinister = ordernoBackLinister;
    }

    public static void setOrderWaitBackLinister(OrderWaitBackLinister orderWaitBackLinister) {
        mOrderWaitBack = orderWaitBackLinister;
    }

    public static void setOrderFinishBackLinister(OrderFinishBackLinister orderFinishBackLinister) {
        mOrderFinishBackLinister = orderFinishBackLinister;
    }

    public static void setmOrderNofBackLinister(OrderNofBackLinister mNofBackLinister) {
        mOrderNofBackLinister = mNofBackLinister;
    }

}

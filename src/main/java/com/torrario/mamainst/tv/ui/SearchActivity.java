/*
 * TV search screen where an on-screen keyboard of digits and letters, plus clear and delete
 * buttons, edit a single search field. Whether that field is empty decides between showing a hot
 * keyword grid and a course result grid. Network calls are posts added to the activity's request
 * queue; their Volley reply listeners write straight into the package-visible lists and adapters
 * here and then notify them. Focus on result items flows from the grid's selection listener into
 * onFocus, which keeps a single current IOperator and drives the shared highlight.
 */
package com.torrario.mamainst.tv.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.focus.IOperator;
import com.torrario.mamainst.tv.focus.OnFocusListener;
import com.torrario.mamainst.tv.focus.ScaleRectOperator;
import com.torrario.mamainst.tv.http.HdPostRequest;
import com.torrario.mamainst.tv.pojo.CoursePo;
import com.torrario.mamainst.tv.utils.TimeShowUtil;
import com.open.androidtvwidget.bridge.OpenEffectBridge;
import com.open.androidtvwidget.recycle.GridLayoutManagerTV;
import com.open.androidtvwidget.recycle.RecyclerViewTV;
import com.open.androidtvwidget.view.MainUpView;
import com.zhy.base.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchActivity extends BaseActivity implements View.OnFocusChangeListener, OnFocusListener {
    private MainUpView mainUpView;//总mainUpView
    /**
     * Draws the focus highlight on mainUpView; onFocusChange scales views through it and onFocus
     * hands it to ScaleRectOperator.
     */
    private OpenEffectBridge effectBridge;

    /**
     * The operator that last got focus; onFocus calls onFocusLeft on it before replacing it.
     */
    private IOperator currentOperator;

    private GridLayoutManagerTV hotLayoutManager;
    private GridLayoutManagerTV resultLayoutManager;

    private View noDataView;

    /**
     * Package-visible so the click listeners can read and change the query text.
     */
    EditText searchEditText;

    private GridView keyboardGrid;//键盘
    private ImageView clearButton;
    private ImageView deleteButton;
    private LinearLayout hotSearchContainer;
    private LinearLayout searchResultContainer;
    private RecyclerViewTV hotSearchRecycler;
    /**
     * Package-visible so CourseResultClickListener can read its child count.
     */
    RecyclerViewTV searchResultRecycler;

    /**
     * One map per key with the character under "key"; KeyboardItemClickListener reads it by grid
     * position.
     */
    List<Map<String, Object>> keyboardData;
    /**
     * Passed to hotAdapter at construction and refilled in place by HotSearchResponseListener,
     * followed by notifyDataSetChanged.
     */
    List<String> hotKeywords;

    /**
     * Passed to resultAdapter at construction; both search reply listeners clear and refill it in
     * place, and updateResultVisibility empties it.
     */
    List<CoursePo> searchResults;

    CommonAdapter<String> hotAdapter;
    CommonAdapter<CoursePo> resultAdapter;

    /**
     * Set to this activity in initViews and nulled in onDestroy; SearchChildSelectedListener
     * checks for null before forwarding, so selections after destroy are ignored.
     */
    OnFocusListener focusListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);
        initViews();
        // Order matters: initData needs the recyclers and keyboard grid found by initViews, and
        // bindListeners sets listeners on the adapters that initData creates.
        initData();
        bindListeners();
        TimeShowUtil.shouldShowTime(this);
    }

    private void initViews() {
        noDataView = findViewById(R.id.include_no_data);

        searchEditText = (EditText) findViewById(R.id.et_search_content);
        /**
         * 键盘
         */
        keyboardGrid = (GridView) findViewById(R.id.layout_keyboard).findViewById(R.id.gv_keys_keyboard);

        clearButton = (ImageView) findViewById(R.id.iv_clear_keyboard);
        deleteButton = (ImageView) findViewById(R.id.iv_delete_keyboard);

        // ======== 热门搜索
        hotSearchContainer = (LinearLayout) findViewById(R.id.ll_hot_search_container_search);

        // =========  搜索结果
        searchResultContainer = (LinearLayout) findViewById(R.id.ll_search_result_container_search);

        // 1. hot search recycler view
        hotSearchRecycler = (RecyclerViewTV) findViewById(R.id.rv_hot_search_search);
        // Hot keywords lay out in two vertical columns; the result grid below uses three.
        hotLayoutManager = new GridLayoutManagerTV(this, 2);
        hotLayoutManager.setOrientation(GridLayoutManagerTV.VERTICAL);
        hotSearchRecycler.setLayoutManager(hotLayoutManager);

        // 2. result course recycler view
        searchResultRecycler = (RecyclerViewTV) findViewById(R.id.rv_search_result_search);
        resultLayoutManager = new GridLayoutManagerTV(this, 3);
        resultLayoutManager.setOrientation(GridLayoutManagerTV.VERTICAL);
        searchResultRecycler.setLayoutManager(resultLayoutManager);

        //2. focus
        searchResultRecycler.setFocusable(false);
        resultLayoutManager.setOnChildSelectedListener(new SearchChildSelectedListener(this));
        // Registers this activity as the listener that SearchChildSelectedListener forwards
        // ScaleRectOperators to.
        setOnFocusListener(this);

        //焦点控制
        mainUpView = (MainUpView) findViewById(R.id.mainUpView1);
        effectBridge = new OpenEffectBridge();
        mainUpView.setEffectBridge(effectBridge);
    }

    private void initData() {
        Log.i("SearchActivity", "initData=================");
        /**
         * 初始化
         */
        hotKeywords = new ArrayList<>();
        searchResults = new ArrayList<>();

        initKeyboard();


        //3. bind adapter
        hotAdapter = new HotKeywordAdapter(this, this, R.layout.item_simple_text, hotKeywords);
        resultAdapter = new CourseResultAdapter(this, this, R.layout.item_course, searchResults);

        //4. data hasBound to recycler view
        hotSearchRecycler.setAdapter(hotAdapter);
        hotAdapter.notifyDataSetChanged();

        searchResultRecycler.setAdapter(resultAdapter);
        resultAdapter.notifyDataSetChanged();

        // Starts the asynchronous hot keyword fetch, then picks the visible container from the
        // current field text; empty text shows hot keywords.
        refreshHotSearchList();
        updateResultVisibility();
    }

    private void initKeyboard() {

        // There are 36 keys, digits first and then letters, and this order is both the grid order
        // and the index the click listener uses.
        String[] keyStrings = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

        keyboardData = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < keyStrings.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("key", keyStrings[i]);
            keyboardData.add(map);
        }

        String[] from = {"key"};
        int[] to = {R.id.tv_key_keyboard_item};
        // SimpleAdapter copies each map's "key" value into the item's text view.
        SimpleAdapter simpleAdapter = new SimpleAdapter(this, keyboardData, R.layout.item_key_keyboard, from, to);
        keyboardGrid.setAdapter(simpleAdapter);
    }

    private void bindListeners() {
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));

        hotAdapter.setOnItemClickListener(new HotKeywordClickListener(this));

        resultAdapter.setOnItemClickListener(new CourseResultClickListener(this));

        keyboardGrid.setOnItemClickListener(new KeyboardItemClickListener(this));

        clearButton.setOnClickListener(new ClearClickListener(this));
        deleteButton.setOnClickListener(new SearchDeleteClickListener(this));

    }


    private void refreshHotSearchList() {
        Map<String, String> params = new HashMap<>();
        // pageSize is the only parameter. The reply goes to HotSearchResponseListener and failures
        // go to HotSearchErrorListener.
        params.put("pageSize", "10");

        Log.i("SearchActivity", "refreshHotSearchList====================");

        HdPostRequest hotSearchRequest = new HdPostRequest("http://app.example/v1/901", params,
                new HotSearchResponseListener(this),
                new HotSearchErrorListener(this));
        // All three requests built here share this tag, which Volley's cancelAll can use to drop
        // them as a group.
        hotSearchRequest.setTag("SearchActivity");
        getRequestQueue().add(hotSearchRequest);
    }


    /**
     * 搜索联想
     */
    private void refreshSuggestions(String keyword) {
        Log.i("SearchActivity", "refreshUseHotSearch");

        // Sends the keyword passed in, whereas refreshResultSearchList reads the field. Both
        // request page 1 with size 10 and fill searchResults through their reply listeners.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "10");
        params.put("pageNum", "1");
        params.put("key", keyword);

        HdPostRequest searchKeyRequest = new HdPostRequest("http://app.example/v1/905", params,
                new SearchKeyResponseListener(this),
                new SearchKeyErrorListener(this));
        searchKeyRequest.setTag("SearchActivity");
        getRequestQueue().add(searchKeyRequest);
    }

    // 刷选结果列表
    final void refreshResultSearchList() {

        // The key is the field text with surrounding spaces trimmed: for example, " AB " sends
        // "AB", and an all-space field sends an empty key.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "10");
        params.put("pageNum", "1");
        params.put("key", searchEditText.getText().toString().trim());

        Log.i("SearchActivity", "refreshResultSearchList===" + searchEditText.getText().toString().trim());

        HdPostRequest searchResultRequest = new HdPostRequest("http://app.example/v1/907", params,
                new SearchResultResponseListener(this),
                new SearchResultErrorListener(this));
        searchResultRequest.setTag("SearchActivity");
        getRequestQueue().add(searchResultRequest);
    }

    final void updateResultVisibility() {
        // This check uses the untrimmed text, so a field holding only spaces counts as non-empty
        // and shows the result container.
        boolean isEmpty = TextUtils.isEmpty(searchEditText.getText().toString());
        if (isEmpty) {
            hotSearchContainer.setVisibility(View.VISIBLE);
            searchResultContainer.setVisibility(View.GONE);
            //清空列表
            searchResults.clear();
            // Clearing the results when the field empties means old courses are not shown again if
            // text is typed before a new reply arrives.
            resultAdapter.notifyDataSetChanged();
        } else {
            hotSearchContainer.setVisibility(View.GONE);
            searchResultContainer.setVisibility(View.VISIBLE);
        }
    }

    //判断一个字符串中是不是有中文
    public static boolean isContainChinese(String str) {
        // Matches any single character from U+4E00 to U+9FA5. find returns true at the first
        // match, and false for an empty string.
        Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher m = p.matcher(str);
        return m.find();
    }

    final void updateNoDataVisibility(int resultLength) {
        // The error listeners also pass 0, so a failed request and a search with no matches show
        // the same hint.
        if (resultLength == 0) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
        }
    }

    public void setOnFocusListener(OnFocusListener listener) {
        focusListener = listener;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // The focused view grows to 1.2 times its size, and the view losing focus returns to
            // 1.0.
            effectBridge.onFocusView(v, 1.2f, 1.2f);
        } else {
            effectBridge.onOldFocusView(v, 1f, 1f);
        }
    }

    @Override
    public void onFocus(IOperator operator) {
        // A ScaleRectOperator is handed the bridge and the bridge's own widget is hidden; any
        // other operator type leaves the widget visible.
        if (operator instanceof ScaleRectOperator) {
            effectBridge.setVisibleWidget(false);

            ScaleRectOperator scaleRectOperator = (ScaleRectOperator) operator;
            scaleRectOperator.setOpenEffectBridge(effectBridge);
        } else {
            effectBridge.setVisibleWidget(true);
        }

        // The previous operator is told that focus left before the new one gets onFocus, so the
        // leave and enter steps always run in that order.
        if (currentOperator != null) {
            currentOperator.onFocusLeft();
        }

        operator.onFocus();

        currentOperator = operator;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so that later grid selections skip forwarding.
        focusListener = null;
    }
}

/*
 * Shows a popup list of play history records read from PlayHistoryDao and lets the user open one,
 * delete one or clear them all. The constructor inflates the layout, loads m_data, builds a
 * DataAdapter over it and wraps the view in a PopupWindow. m_data, m_adapter and the count label
 * are then kept in step by each delete path. Tapping a row routes by its type field to a detail
 * screen or the player, and the edit and done buttons toggle the global Const.G_flag before
 * redrawing rows. The context is cast to BaseActivity throughout, so it must be one.
 */
package com.brilerio.pad.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.ixtato.cntvplayer.NCPAPlayer;
import cn.ixtato.cntvplayer.VideoInfo;

import com.brilerio.pad.R;
import com.brilerio.pad.activity.ChatRoomDetailActivity;
import com.brilerio.pad.activity.ClassicalDetailActivity;
import com.brilerio.pad.base.AdapterDictionary;
import com.brilerio.pad.base.BaseActivity;
import com.brilerio.pad.base.Const;
import com.brilerio.pad.base.DataAdapter;
import com.brilerio.pad.util.database.PlayHistoryDao;
import com.brilerio.pad.util.log.LogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class PopMenu {
    ImageView heandImage, footImage;
    private PopupWindow popupWindow;
    private Context context;
    private Button history_trash_button, history_edit_button,
            history_ok_button;
    private TextView history_nothing_text, history_id;
    /**
     * Number of records from the last successful load, shown in the count label.
     */
    private int length;
    View view;
    private ListView listView;
    /**
     * Current history records backing the list; delete paths replace the array rather than edit
     * it, then hand the new one to the adapter.
     */
    private JSONArray m_data;
    private DataAdapter m_adapter;
    private PlayHistoryDao history_dao;
    private AdapterDictionary.FavoriteDic favoriteDic = new AdapterDictionary.FavoriteDic();
    private boolean bool = true;

    /**
     * Runs on the looper of the thread that builds the PopMenu; a message whose what is 1 clears
     * all history, but only when there are records and an adapter exists.
     */
    private final Handler clearAll = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (m_data != null && m_data.length() > 0) {
                    if (m_adapter != null) {
                        // Storage is emptied first so that initData below reads back no rows and
                        // shows a count of 0.
                        history_dao.deleteAll();
                        m_data = new JSONArray();
                        m_adapter.setDatas(m_data);
                        m_adapter.notifyDataSetChanged();
                        initData();
                        history_nothing_text.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    public PopMenu(Context context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.popmenu, null);
        listView = view.findViewById(R.id.listView);
        history_trash_button = view.findViewById(R.id.history_trash_button);
        history_edit_button = view.findViewById(R.id.history_edit_button);
        history_ok_button = view.findViewById(R.id.history_ok_button);
        history_nothing_text = view.findViewById(R.id.history_nothing_text);
        history_id = view.findViewById(R.id.history_id);

        // initData already builds an adapter when records exist; the call after it makes sure one
        // exists even for an empty history, which the null checks on m_adapter elsewhere rely on.
        initData();
        initializeAdapter();

        popupWindow = new PopupWindow(view,
                context.getResources().getDimensionPixelSize(R.dimen.popmenu_width),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 启动历史记录清空、编辑
        history_trash_button.setOnClickListener(onclicklistenner);
        history_edit_button.setOnClickListener(onclicklistenner);
        history_ok_button.setOnClickListener(onclicklistenner);
        // 播放历史列表点击
        listView.setOnItemClickListener(m_onItemClickListener);
    }


    /**
     * 给适配器赋数据
     */
    private void initData() {
        // Any failure while loading is only logged; m_data then keeps its earlier value, which is
        // null on the first load.
        try {
            // The DAO is created once and reused by every later reload and delete.
            if (history_dao == null) {
                history_dao = new PlayHistoryDao(context);
            }
            m_data = history_dao.selectAll();
            length = m_data.length();
            history_id.setText("共" + length + "条");
            Log.e("视频数量：", length + "");
            Log.e("读取状态", "成功");
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("读取状态", "失败");
        }

        // A missing or empty result shows the placeholder text; otherwise the adapter is rebuilt
        // over the new array so the list shows it.
        if (m_data == null || m_data.length() < 1) {
            history_nothing_text.setVisibility(View.VISIBLE);
        } else {
            initializeAdapter();
            history_nothing_text.setVisibility(View.GONE);
        }
    }

    /**
     * 点击Item事件
     */
    AdapterView.OnItemClickListener m_onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            // position indexes m_data directly, so this relies on the list rows matching the array
            // order one to one.
            JSONObject type_currItem = m_data.optJSONObject(position);
            Log.e("类型666666---------------------------",type_currItem.toString());
            String type = type_currItem.optString("type");
            Log.e("类型---------------------------",type);
            // Type 3 passes the whole record to ClassicalDetailActivity through Const.G_Bundle
            // under the key item, not through the intent.
            if(type.equals("3")){//3
                Const.G_Bundle.setAttribute(ClassicalDetailActivity.class, "item", type_currItem);
                Intent intent = new Intent((BaseActivity) context, ClassicalDetailActivity.class);
                context.startActivity(intent);
            }else if(type.equals("1") || type.equals("2")){//1,2
                Intent intent = new Intent((BaseActivity) context, NCPAPlayer.class);
                Bundle bundle = new Bundle();
                try {
                    JSONObject currItem = getJSONData(view);
                    if (currItem != null) {
                        LogUtil.e(currItem.toString());
                        VideoInfo vv = new VideoInfo();
                        String pid = currItem.optString("pid").trim();
                        String title = currItem.optString("title");
                        Log.e("jjjjjjjj", pid+"--------------------"+title);
                        vv.setTitle(title);
                        vv.setPid(pid);
                        // Only a trimmed pid longer than one character starts playback; a pid of "
                        // 7 " trims to length 1 and is ignored.
                        if (pid.length() > 1) {
                            // 播放数据，传递对象
                            bundle.putSerializable("VideoInfo", vv);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                            }
                    }
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }
            }else if(type.equals("4")){//4
                // Type 4 hands the record to ChatRoomDetailActivity the same way as type 3; any
                // other type does nothing.
                Const.G_Bundle.setAttribute(ChatRoomDetailActivity.class, "item", type_currItem);
                Intent intent = new Intent((BaseActivity) context, ChatRoomDetailActivity.class);
                context.startActivity(intent);
            }

        }
    };
    /**
     * 编辑操作监听器
     **/
    View.OnClickListener onclicklistenner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.history_trash_button:
                    onClickHistoryTrashButton();
                    break;

                case R.id.history_edit_button:
                    onClickHistoryEditButton();
                    break;

                case R.id.history_ok_button:
                    onClickHistoryOkButton();
                    break;

                default:
                    break;
            }
        }

        // 编辑界面监听
        private void onClickHistoryEditButton() {
            // Edit mode swaps the edit button for the done button and sets Const.G_flag to false;
            // redrawing the rows lets binding code that reads the flag pick up the change.
            history_edit_button.setVisibility(View.GONE);
            history_ok_button.setVisibility(View.VISIBLE);
            Const.G_flag = false;
            if (m_adapter != null) {
                m_adapter.notifyDataSetChanged();
            }
        }

        // 回收箱点击监听
        private void onClickHistoryTrashButton() {
            // With no records a one-button notice is shown; otherwise a two-button confirmation is
            // shown before anything is deleted.
            if (m_data == null || m_data.length() < 1) {
                dataidnull();
            } else {
                cleardata();
            }
        }

        private  void cleardata(){
            //APP自定义弹窗
            datadialog = new MyDialog((BaseActivity) context,
                    "大剧院古典\n确定要删除所有播放历史吗？", "确定", "取消");
            // Both buttons share listener1, which tells them apart by view id.
            datadialog.setListener1(listener1);
            datadialog.setListener2(listener1);
            datadialog.show();

        }

        private  void  dataidnull(){
            //APP自定义弹窗
            datadialog = new MyDialog((BaseActivity) context, "暂无数据", "确定");
            datadialog.setListener1(listener1);
            datadialog.show();
        }
        //数据弹窗
        private MyDialog datadialog;

        /**
         * 自定义弹窗内部监听器
         **/
        View.OnClickListener listener1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Confirm clears storage and m_data, hands the empty array to the adapter and
                    // resets the count label to 0; unlike the handler, it does not reload through
                    // initData.
                    case R.id.m_dialog3_buton1:
                    if (m_data != null && m_data.length() > 0) {
                        if (m_adapter != null) {
                            history_dao.deleteAll();
                            m_data = new JSONArray();
                            m_adapter.setDatas(m_data);
                            m_adapter.notifyDataSetChanged();
                            history_nothing_text.setVisibility(View.VISIBLE);
                            if (m_data == null || m_data.length() < 1) {
                                history_nothing_text.setVisibility(View.VISIBLE);
                                history_id.setText("共0条");
                            }
                        }
                    }
                    datadialog.dismiss();
                    break;
                    // The other two button ids only close the dialog.
                    case R.id.m_dialog2_buton:
                        datadialog.dismiss();
                        break;
                    case R.id.m_dialog3_buton2:
                        datadialog.dismiss();
                        break;
                }
            }
        };

        protected void onClickHistoryOkButton() {
            // Done reverses edit mode: the edit button returns and Const.G_flag goes back to true
            // before the rows are redrawn.
            history_edit_button.setVisibility(View.VISIBLE);
            history_ok_button.setVisibility(View.GONE);
            Const.G_flag = true;
            if (m_adapter != null) {
                m_adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * 获得所有原生item数据对象
     */

    private JSONObject getJSONData(View view) {
        // Reads the record that DataAdapter stored in the row's ViewHolder tag; a row without a
        // tag yields null, which each caller checks.
        DataAdapter.ViewHolder holder = (DataAdapter.ViewHolder) view.getTag();
        if (holder != null) {
            return holder.curritem;
        }
        return null;
    }

    // 播放历史列表适配器
    protected void initializeAdapter() {
        // Each call builds a fresh adapter over the current m_data with the history row layout,
        // replacing any earlier one.
        m_adapter = new DataAdapter((BaseActivity) context, favoriteDic, R.layout.history_listview_item, m_data, null, listView);
        m_adapter.setListener(new DataAdapter.IsetListener() {
            @Override
            public void bindListener(View view) {
                View deleteButton = view.findViewById(R.id.class_clear_delete);
                deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("历史记录单个删除", "okkkkkkkkkkkkkkkkkkkk");
                        JSONObject currItem = getJSONData(view);
                        if (currItem != null) {
                            // optString returns an empty string rather than null when pid is
                            // absent.
                            String pid = currItem.optString("pid");
                            if (pid != null) {
                                history_dao.deleteByPid(pid);

                                // After deleting by pid, the list is re-read from storage so
                                // m_data, the rows and the count all match what is stored.
                                m_data = history_dao.selectAll();
                                m_adapter.setDatas(m_data);
                                m_adapter.notifyDataSetChanged();
                                if (m_data == null || m_data.length() < 1) {
                                    history_nothing_text
                                            .setVisibility(View.VISIBLE);
                                    history_id.setText("共0条");
                                } else {
                                    // For a non-empty result, initData reloads once more, updates
                                    // the count label and builds a new adapter.
                                    initData();
                                    history_nothing_text.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
            }
        });
        listView.setAdapter(m_adapter);

    }

    /**
     * 显示PopupWindow
     */

    public void showAsDropDown(View parent) {
        // Opens below the anchor view with no horizontal shift and a vertical offset taken from
        // the popmenu_yoff dimension. Focus and outside-touch dismissal are set after showing, so
        // update() is needed to apply them to the open window.
        popupWindow.showAsDropDown(parent, 0,
                context.getResources().getDimensionPixelSize(R.dimen.popmenu_yoff));
        // 使其聚集
        popupWindow.setFocusable(true);
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        // 刷新状态
        popupWindow.update();
    }

    /**
     * 隐藏PopupWindow
     */
    public void dismiss() {
        // Closes the popup; its list, data and adapter stay in place for the next showAsDropDown.
        popupWindow.dismiss();
    }

}

/*
 * Lists the system messages stored for the last logged-in user's telephone. Once the layout is
 * bound, initMessageList loads the messages, attaches the adapter and registers a receiver for the
 * system_msg action. onResume resets the badge for that telephone. onPause broadcasts the current
 * level on that same action, which this activity's own receiver also gets while it stays
 * registered until onDestroy.
 */
package com.bradelor.main;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ListView;

import com.bradelor.adapter.SystemMsgAdapter;
import com.bradelor.db.BradgeDBHelper;
import com.bradelor.db.SystemMsgDBHelper;
import com.bradelor.db.UserDBHelper;
import com.bradelor.entity.SystemMsg;

import java.util.List;

public class SystemMsgActivity extends Activity {

    ListView listView;

    SystemMsgAdapter adapter;

    String telephone;

    public List<SystemMsg> messages = null;

    /**
     * Sent as the level extra on every pause; nothing in this class changes it from 1.
     */
    int level = 1;

    SystemMsgReceiver receiver;

    void closeActivity() {
        finish();
    }

    void initMessageList() {
        loadMessages();
        registerMsgReceiver();
    }

    void markBadgeRead() {
        BradgeDBHelper.getInstance(this).setResetBradge(3, telephone);
    }

    void registerMsgReceiver() {
        receiver = new SystemMsgReceiver(SystemMsgActivity.this);
        IntentFilter intentFilter = new IntentFilter("com.bradelor.main.system_msg");
        registerReceiver(receiver, intentFilter);
    }

    void broadcastLevel() {
        Intent intent = new Intent("com.bradelor.main.system_msg");
        intent.putExtra("level", level);
        sendBroadcast(intent);
    }

    private void loadMessages() {
        // telephone is kept in a field because markBadgeRead needs it in onResume. initMessageList
        // runs during onCreate, before the first onResume.
        telephone = UserDBHelper.getInstance(SystemMsgActivity.this).getLastLoginUser().getTelephone();
        messages = SystemMsgDBHelper.getInstance(SystemMsgActivity.this).getMsgByTelephone(telephone);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        // Selecting position messages.size(), one past the last loaded message, moves the list to
        // its end.
        listView.setSelection(messages.size());
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy; pairs with registerMsgReceiver.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        broadcastLevel();
        super.onPause();
    }

    @Override
    protected void onResume() {
        markBadgeRead();
        super.onResume();
    }
}

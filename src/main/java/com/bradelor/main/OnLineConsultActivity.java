/*
 * Chat-style consult screen for the last logged-in user. onCreate loads that user's stored records
 * into the list; sendMessage may first store a time record, then stores the sent text as a record,
 * scrolls to the end and sends it to the MyConsult endpoint, giving the saved record to the
 * response listener. Resume resets the badge counter, pause broadcasts a new_notice intent
 * carrying level, and the receiver for that action lives from onCreate to onDestroy.
 */
package com.bradelor.main;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bradelor.adapter.OnlineConsultAdapter;
import com.bradelor.api.ApiUrls;
import com.bradelor.base.activity.NetWorkActivity;
import com.bradelor.db.BradgeDBHelper;
import com.bradelor.db.RecordDBHelper;
import com.bradelor.db.UserDBHelper;
import com.bradelor.entity.ConsultRecord;

import java.util.List;
import java.util.Map;

public class OnLineConsultActivity
  extends NetWorkActivity
  implements AdapterView.OnItemClickListener
{
  /**
   * Null until onCreate; saveSentRecord and addTimeTip append the records returned by save.
   */
  public List<ConsultRecord> records = null;
  ListView listView;
  OnlineConsultAdapter adapter;
  EditText inputEdit;
  protected String telephone;
  int level = 1;
  private OnLineConsultReceiver noticeReceiver;
  
  ConsultRecord saveSentRecord(long createTime, String content)
  {
    ConsultRecord record = new ConsultRecord();
    record.setCreateTime(createTime);
    record.setContent(content);
    record.setSendPhone(this.telephone);
    record.setType(1);
    record.setStatus(false);
    ConsultRecord savedRecord = RecordDBHelper.getInstance(this).save(record);
    this.records.add(savedRecord);
    return savedRecord;
  }
  
  // adds a time record if more than a minute passed since the last record or more than five minutes since the last time record
  void maybeAddTimeTip(long now, long lastRecordTime, long lastTipTime, String phone)
  {
    // Example: last record 90 s ago gives a tip; last record 30 s ago but last tip 6 minutes ago
    // gives a tip; both recent gives none. With no records lastRecordTime is 0, so the first
    // message always gets one.
    if (now - lastRecordTime > 60000L) {
      addTimeTip(phone, now);
    } else if (now - lastTipTime > 300000L) {
      addTimeTip(phone, now);
    }
  }
  
  void addTimeTip(String phone, long time)
  {
    // Stores the tip time in intervalTime_chat, which the next sendMessage reads as lastTipTime.
    ConsultRecord record = new ConsultRecord(null, phone, null, null, null, 0, time, true, true);
    ConsultRecord savedRecord = RecordDBHelper.getInstance(this).save(record);
    this.records.add(savedRecord);
    this.prefs.intervalTime_chat().put(time);
  }
  
  void markBadgeRead()
  {
    BradgeDBHelper.getInstance(this).setResetBradge(1, this.telephone);
  }
  
  void registerNoticeReceiver()
  {
    this.noticeReceiver = new OnLineConsultReceiver(this);
    IntentFilter filter = new IntentFilter("com.bradelor.main.new_notice");
    registerReceiver(this.noticeReceiver, filter);
  }
  
  void broadcastNewNotice()
  {
    Intent intent = new Intent("com.bradelor.main.new_notice");
    intent.putExtra("level", this.level);
    sendBroadcast(intent);
  }
  
  void closePage()
  {
    finish();
  }
  
  void sendMessage()
  {
    String content = this.inputEdit.getText().toString().trim();
    // Text is trimmed first, so whitespace-only input is rejected too.
    if ("".equals(content))
    {
      Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
      return;
    }
    // Cleared before the request; the text is already stored locally whatever the network result.
    this.inputEdit.setText("");
    ConsultRecord lastRecord = RecordDBHelper.getInstance(this).getLastRecord(this.telephone);
    long lastRecordTime = 0L;
    // A missing record or create time counts as time 0.
    if (lastRecord != null && lastRecord.getCreateTime() != null) {
      lastRecordTime = lastRecord.getCreateTime();
    }
    long lastTipTime = this.prefs.intervalTime_chat().get();
    long now = System.currentTimeMillis();
    // Checked before the message is saved, so the new message's own time does not count as the
    // last record.
    maybeAddTimeTip(now, lastRecordTime, lastTipTime, this.telephone);
    ConsultRecord sentRecord = saveSentRecord(now, content);
    this.adapter.notifyDataSetChanged();
    // A position of size() puts the list at its end.
    this.listView.setSelection(this.records.size());
    Map<String,String> params = ApiUrls.createTelephoneParams(this.telephone);
    params.put("consult", content);
    String url = ApiUrls.buildApiUrl("MyConsult", params);
    StringRequest request = new StringRequest(Request.Method.GET, url, new OnLineConsultRecordListener(this, sentRecord), new OnLineConsultErrorListener(this));
    // The class-name tag lets the queue cancel this screen's requests together.
    request.setTag(getClass().getSimpleName());
    this.requestQueue.add(request);
  }
  
  @Override
  protected void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.activity_online_consult);
    this.telephone = UserDBHelper.getInstance(this).getLastLoginUser().getTelephone();
    this.records = RecordDBHelper.getInstance(this).getRecordByTelephone(this.telephone);
    // listView is bound when setContentView above fires the view notifier, so this must follow it.
    this.listView.setAdapter(this.adapter);
    this.listView.setDivider(null);
    this.listView.setOnItemClickListener(this);
    // Opens scrolled to the newest record.
    this.listView.setSelection(this.records.size());
    registerNoticeReceiver();
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {}
  
  @Override
  protected void onDestroy()
  {
    unregisterReceiver(this.noticeReceiver);
    super.onDestroy();
  }
  
  @Override
  protected void onPause()
  {
    // The receiver registered in onCreate listens for this same action, so it also receives this
    // broadcast.
    broadcastNewNotice();
    super.onPause();
  }
  
  @Override
  protected void onResume()
  {
    // Resets the badge on every resume, not only on first open.
    markBadgeRead();
    super.onResume();
  }
}

/*
 * Stores job postings (OrderForm rows) received for a phone, tracks whether each is new to the
 * user, and hides rows through the visible flag instead of deleting them. Incoming forms are
 * matched to stored ones by Oid, while single-row reads and hides use the local Id. getMaxTime
 * turns the recruit dates into a one-day and an eight-day deadline when a form is first saved, and
 * the list queries drop anything past the eight-day deadline. Status changes write to both the
 * form and its linked OrderFlow, whose OrderForm_id holds the form's oid.
 */
package com.bradelor.db;

import android.content.Context;

import com.bradelor.dao.OrderFlowDao;
import com.bradelor.dao.OrderFormDao;
import com.bradelor.entity.OrderFlow;
import com.bradelor.entity.OrderForm;

import de.greenrobot.dao.query.QueryBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

/**
 * 招聘的数据表
 */
public class OrderFormDBHelper extends MyDBHelper {

    /**
     * getMaxTime accepts either separator between dates by turning each bar into a comma before
     * splitting.
     */
    private static final String TIME_SEPARATOR_BAR = "-";
    private static final String TIME_SEPARATOR_COMMA = ",";
    private static OrderFormDBHelper instance;
    private Context appContext;
    private OrderFormDao orderFormDao;
    private OrderFlowDao orderFlowDao;


    private OrderFormDBHelper() {
    }

    /**
     * 获取单例
     */
    public static OrderFormDBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new OrderFormDBHelper();
            if (instance.appContext == null) {
                instance.appContext = context.getApplicationContext();
            }
            instance.daoSession = MyDBHelper.getDaoSession(instance.appContext);

            instance.orderFlowDao = instance.daoSession.getOrderFlowDao();
            instance.orderFormDao = instance.daoSession.getOrderFormDao();
        }
        return instance;
    }

    /**
     * 根据手机号加载全部的招聘信息
     */
    public ArrayList<OrderForm> getAll(String telephone) {
        // Returns only visible rows whose eight-day deadline is still later than the current time
        // in milliseconds; the result is a fresh ArrayList the caller may modify.
        QueryBuilder<OrderForm> orderForm_qb = orderFormDao.queryBuilder();
        //判断未过期的时间
        orderForm_qb.where(OrderFormDao.Properties.ReceivePhone.eq(telephone), OrderFormDao.Properties.Visible.eq(true), OrderFormDao.Properties.ExpirationTime_eight.gt(System.currentTimeMillis()));
        ArrayList<OrderForm> list = new ArrayList<OrderForm>(orderForm_qb.list());
        return list;
    }

    /**
     * 移除已过期的招聘信息
     */
    private void deleteExpirationTimeOrderFrom(ArrayList<OrderForm> list) {
        // Branches are tried in order, and the first pair of statuses that matches decides which
        // deadline applies. A 请假 work status, or a 未确认 interview with 未通知 work, expires after the
        // one-day deadline. The three pairings of a 已确认 interview with 未通知, 已通知 or 已确认 work expire
        // after the eight-day deadline, and any other pair is kept. Expired forms are hidden in
        // the database and removed through the iterator, which keeps the loop valid while the list
        // shrinks.
        ListIterator<OrderForm> iterator = list.listIterator();

        while (iterator.hasNext()) {
            OrderForm orderForm = iterator.next();
            if ("请假".equals(orderForm.workStat)) {
                //设置招聘的可见为false 当超过一天后
                if (orderForm.getExpirationTime_one() < System.currentTimeMillis()) {
                    setOrderformVisible(orderForm.getId(), false);
                    iterator.remove();
                }
            } else if ("未确认".equals(orderForm.interviewStat) && "未通知".equals(orderForm.workStat)) {
                if (orderForm.getExpirationTime_one() < System.currentTimeMillis()) {
                    setOrderformVisible(orderForm.getId(), false);
                    iterator.remove();
                }


            } else if ("已确认".equals(orderForm.interviewStat) && "未通知".equals(orderForm.workStat)) {
                // 清单设置为不可见 逻辑删除
                if (orderForm.getExpirationTime_eight() < System.currentTimeMillis()) {
                    setOrderformVisible(orderForm.getId(), false);
                    iterator.remove();
                }

            } else if ("已通知".equals(orderForm.workStat) && "已确认".equals(orderForm.interviewStat)) {
                if (orderForm.getExpirationTime_eight() < System.currentTimeMillis()) {
                    setOrderformVisible(orderForm.getId(), false);
                    iterator.remove();
                }
            } else if ("已确认".equals(orderForm.interviewStat) && "已确认".equals(orderForm.workStat)) {
                if (orderForm.getExpirationTime_eight() < System.currentTimeMillis()) {
                    setOrderformVisible(orderForm.getId(), false);
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Reloads the row by id and writes only its visible flag; an id with no row is ignored.
     */
    private void setOrderformVisible(long orderFormId, Boolean visible) {
        OrderForm orderForm = getOrderFromById(orderFormId);
        if (orderForm != null) {
            orderForm.setVisible(visible);
            orderFormDao.update(orderForm);
        }
    }

    /**
     * 根据手机号加载全部的新招聘信息
     */
    public List<OrderForm> getNewAll(String telephone) {
        // Applies the same filters as getAll plus isNew, so it lists the unread forms among those
        // getAll would return.
        List<OrderForm> orderForms = null;
        QueryBuilder<OrderForm> orderForm_qb = orderFormDao.queryBuilder();
        orderForm_qb.where(OrderFormDao.Properties.ReceivePhone.eq(telephone), OrderFormDao.Properties.IsNew.eq(true), OrderFormDao.Properties.Visible.eq(true), OrderFormDao.Properties.ExpirationTime_eight.gt(System.currentTimeMillis()));
        orderForms = orderForm_qb.list();
        return new ArrayList<OrderForm>(orderForms);
    }

    public OrderForm getOrderFromById(long oid) {
        QueryBuilder<OrderForm> orderform_qb = orderFormDao.queryBuilder();
        orderform_qb.where(OrderFormDao.Properties.Id.eq(oid));
        OrderForm orderForm = orderform_qb.unique();
        return orderForm;
    }

    /**
     * 设置该招聘的是可见 false
     */
    public void deleteJob(long jobId) {
        // The row stays in the table, but getAll and getNewAll skip it from then on because they
        // require visible to be true.
        QueryBuilder<OrderForm> orderform_qb = orderFormDao.queryBuilder();
        orderform_qb.where(OrderFormDao.Properties.Id.eq(jobId));
        OrderForm orderForm = orderform_qb.unique();
        if (orderForm != null) {
            orderForm.setVisible(false);
            orderFormDao.update(orderForm);
        }

    }

    /**
     * Matched by server Oid. A new form is stored as new for this phone. For a known form only the
     * stored row's isNew flag is recomputed, by OrderForm.isNew with the incoming form as
     * argument; none of the incoming fields are written.
     */
    public void save(OrderForm orderForm, String receivePhone) {
        QueryBuilder<OrderForm> qb = orderFormDao.queryBuilder();
        qb.where(OrderFormDao.Properties.Oid.eq(orderForm.getOid()));
        OrderForm oForm = qb.unique();

        if (oForm == null) {
            orderForm.setIsNew(true);
            orderForm.setReceivePhone(receivePhone);
            orderFormDao.insert(orderForm);
        } else {
            oForm.setIsNew(oForm.isNew(orderForm));
            orderFormDao.update(oForm);
        }
    }

    /**
     * For a known Oid the incoming form replaces the stored row under the old Id and keeps the
     * stored isNew flag. Its expiration times, type and visible flag are taken from the incoming
     * object as they are, whereas saveOrderForms carries the stored ones over.
     */
    public void save(List<OrderForm> orderForms, String receivePhone) {
        for (int i = 0, size = orderForms.size(); i < size; i++) {
            OrderForm orderForm = orderForms.get(i);
            QueryBuilder<OrderForm> qb = orderFormDao.queryBuilder();
            qb.where(OrderFormDao.Properties.Oid.eq(orderForm.getOid()));
            OrderForm oForm = qb.unique();

            if (oForm == null) {
                orderForm.setIsNew(true);
                orderForm.setReceivePhone(receivePhone);
                orderFormDao.insert(orderForm);
            } else {
                orderForm.setReceivePhone(receivePhone);
                orderForm.setIsNew(oForm.getIsNew());
                orderForm.setId(oForm.getId());
                orderFormDao.insertOrReplace(orderForm);
            }
        }
    }

    /**
     * 根据面试时间来计算有效的  招聘讯息
     *
     * @param interviewTime 以 "-" 或 "," 分隔的日期 (yyyy/MM/dd)
     * @param daycount      最晚日期之后追加的天数
     * @return 结束时间, interviewTime 为空时返回 0
     */
    public long getMaxTime(String interviewTime, int daycount) {
        // A null or empty string returns 0 unchanged. Otherwise the latest parsed date wins,
        // starting from 0, with each date read as local midnight in the default time zone.
        long longTime = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        if (interviewTime != null && interviewTime.length() >= 1) {
            String[] times = interviewTime.replace(TIME_SEPARATOR_BAR, TIME_SEPARATOR_COMMA).split(TIME_SEPARATOR_COMMA);
            for (String timeStr : times) {

                try {
                    // Empty pieces produced by doubled or edge separators are skipped, and an
                    // unparseable piece only logs its stack trace, so the remaining dates still
                    // count.
                    if (!"".equals(timeStr)) {
                        Date date = sdf.parse(timeStr);

                        Long time = date.getTime();
                        longTime = Math.max(longTime, time);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // daycount is added in calendar days, so 8 moves the latest date to midnight eight
            // days later. If nothing parsed, for example a string made only of separators,
            // longTime is still 0 and the result lands 8 days after the epoch.
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(longTime);
            c.add(Calendar.DATE, daycount);

            longTime = c.getTimeInMillis();

        }
        return longTime;
    }

    /**
     * Unlike save, this method fills in everything a newly seen form needs: phone, new flag, both
     * deadlines from recruitTime, type 0 and visible. For a known Oid it carries over the stored
     * id, deadlines, type and visibility, so replacing the row does not reset them.
     */
    public void saveOrderForms(List<OrderForm> orderForms, String receivePhone) {
        for (OrderForm orderForm : orderForms) {
            QueryBuilder<OrderForm> qb = orderFormDao.queryBuilder();
            //查询发送过来的数据库中是否存有 oid
            qb.where(OrderFormDao.Properties.Oid.eq(orderForm.oid));
            OrderForm oForm = qb.unique();
            //保存更新发送过来的招聘信息
            if (oForm == null) {
                orderForm.setReceivePhone(receivePhone);
                orderForm.setIsNew(true);
                //查询这个规则的职位定位生命周期的结束时间是否有效
                orderForm.setExpirationTime_one(getMaxTime(orderForm.recruitTime, 1));
                orderForm.setExpirationTime_eight(getMaxTime(orderForm.recruitTime, 8));
                orderForm.setType(0);
                orderForm.setVisible(true);
                // This rule is applied on insert and on update alike, so the incoming salary and
                // paytreasure values never survive for these forms.
                if (orderForm.restJob.contains("公益")) {//工价为0
                    orderForm.setSalary("0");
                    orderForm.setPaytreasure("项目结");
                }
                orderFormDao.insert(orderForm);
            } else {//更新
                orderForm.setId(oForm.getId());
                orderForm.setOid(oForm.getOid());
                orderForm.setReceivePhone(receivePhone);
                orderForm.setExpirationTime_one(oForm.expirationTime_one);
                orderForm.setExpirationTime_eight(oForm.expirationTime_eight);
                orderForm.setType(oForm.getType());
                orderForm.setVisible(oForm.getVisible());

                // A form still marked new stays new; a form already read becomes new again only if
                // the incoming form's isNew check against the stored row says so.
                Boolean isNew = oForm.getIsNew();
                if (!isNew) {
                    isNew = orderForm.isNew(oForm);
                }
                orderForm.setIsNew(isNew);

                if (orderForm.restJob.contains("公益")) {//工价为0
                    orderForm.setSalary("0");
                    orderForm.setPaytreasure("项目结");
                }
                // insertOrReplace rewrites every column from the incoming object, which is why the
                // stored values above are copied onto it first.
                orderFormDao.insertOrReplace(orderForm);
            }
        }

    }

    /**
     * 选择 或者取消招聘
     */
    public void saveOrderFlow(OrderFlow orderFlow, int orderForm_type) {
        // orderForm_type is used as the form's oid: it keys both the flow lookup and the form
        // lookup.
        QueryBuilder<OrderFlow> qb = orderFlowDao.queryBuilder();
        qb.where(OrderFlowDao.Properties.OrderForm_id.eq(orderForm_type));
        OrderFlow _orderFlow = qb.unique();

        //修改订单状态，已选择为已读状态
        QueryBuilder<OrderForm> orderForm_qb = orderFormDao.queryBuilder();
        orderForm_qb.where(OrderFormDao.Properties.Oid.eq(orderForm_type));
        OrderForm orderForm = orderForm_qb.unique();
        orderForm.setIsNew(false);

        //如果是 招聘信息取消选择 设置为不可见
        if ("取消".equals(orderForm.getIsCheck())) {
            orderForm.setVisible(false);
        }
        orderFormDao.update(orderForm);

        // Keeps one flow per oid: when none exists the flow is inserted with the oid as its link;
        // otherwise the whole row is replaced under the existing flow's id.
        if (_orderFlow == null) {
            orderFlow.setOrderForm_id(orderForm_type);
            orderFlowDao.insert(orderFlow);
        } else {
            orderFlow.setId(_orderFlow.getId());
            orderFlowDao.insertOrReplace(orderFlow);
        }
    }

    /**
     * 改变招聘当中的面试，工作的状态
     *
     * @param postion 0面试  1工作
     */
    public void changeJobStatus(Integer orderform_type, int postion, String _orderStatus) {

        // The form is looked up by Oid, and the flow by OrderForm_id compared against the oid's
        // decimal string.
        QueryBuilder<OrderForm> qb = orderFormDao.queryBuilder();
        qb.where(OrderFormDao.Properties.Oid.eq(orderform_type));

        OrderForm orderForm = qb.unique();
        // 添加流程表信息
        QueryBuilder orderFlowQb = orderFlowDao.queryBuilder();
        orderFlowQb.where(OrderFlowDao.Properties.OrderForm_id.eq(orderform_type + ""));
        OrderFlow orderFlow = (OrderFlow) orderFlowQb.unique();

        if (postion == 0) {
            orderForm.setInterviewStat(_orderStatus);
            if (orderFlow != null) {
                orderFlow.setInterviewStat(_orderStatus);
                orderFlowDao.update(orderFlow);
            }
        } else if (postion == 1) {
            orderForm.setWorkStat(_orderStatus);
            if (orderFlow != null) {
                orderFlow.setWorkStat(_orderStatus);
                orderFlowDao.update(orderFlow);
            }
        }
        // The form is written whatever postion is, while the flow is written only for 0 or 1 and
        // only if it exists.
        orderFormDao.update(orderForm);

    }


}

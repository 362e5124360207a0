/*
 * Records one OrderFlow per job and keeps it in step with the job's OrderForm. A flow is linked by
 * storing the form's oid in its OrderForm_id, so flows are always queried by that oid.
 * saveOrderFlow finds the form by its Oid column, while setLook uses the local Id. getInstance
 * must run first to bind both DAOs from the shared session.
 */
package com.bradelor.db;

import android.content.Context;

import com.bradelor.dao.OrderFlowDao;
import com.bradelor.dao.OrderFormDao;
import com.bradelor.entity.OrderFlow;
import com.bradelor.entity.OrderForm;

import de.greenrobot.dao.query.QueryBuilder;

public class OrderFlowDBHelper extends MyDBHelper {

    private static OrderFlowDBHelper instance;
    private Context appContext;

    private OrderFlowDao orderFlowDao;
    private OrderFormDao orderFormDao;

    private OrderFlowDBHelper() {
    }

    /**
     * 获取单例
     */
    public static OrderFlowDBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new OrderFlowDBHelper();
            if (instance.appContext == null) {
                instance.appContext = context.getApplicationContext();
            }
            instance.daoSession = MyDBHelper.getDaoSession(instance.appContext);

            instance.orderFormDao = instance.daoSession.getOrderFormDao();
            instance.orderFlowDao = instance.daoSession.getOrderFlowDao();
        }
        return instance;
    }

    /**
     * 根据id查询招聘信息
     */
    public OrderForm setLook(int id) {
        // Matches the local primary key Id, not the server Oid, and returns null when no row has
        // it.
        QueryBuilder<OrderForm> orderForm_qb = orderFormDao.queryBuilder();
        orderForm_qb.where(OrderFormDao.Properties.Id.eq(id));
        OrderForm orderForm = orderForm_qb.unique();

        return orderForm;
    }

    /**
     * Marks the form read before writing the flow, then keeps a single flow per oid. A new flow is
     * inserted with the oid as its link; an existing one is replaced whole under its old id and
     * keeps whatever OrderForm_id the incoming object carries.
     */
    public void saveOrderFlow(Integer oid, OrderFlow orderFlow) {

        QueryBuilder<OrderForm> orderForm_qb = orderFormDao.queryBuilder();
        orderForm_qb.where(OrderFormDao.Properties.Oid.eq(oid));
        OrderForm orderForm = orderForm_qb.unique();

        // 跟新招聘的状态通知过了
        QueryBuilder<OrderFlow> qb = orderFlowDao.queryBuilder();
        qb.where(OrderFlowDao.Properties.OrderForm_id.eq(oid));
        OrderFlow _orderFlow = qb.unique();

        orderForm.setIsNew(false);
        orderFormDao.update(orderForm);

        if (_orderFlow == null) {
            orderFlow.setOrderForm_id(oid);
            orderFlowDao.insert(orderFlow);
        } else {
            orderFlow.setId(_orderFlow.getId());
            orderFlowDao.insertOrReplace(orderFlow);
        }
    }

    public OrderFlow getOrderFlowByOid(Integer oid) {
        QueryBuilder<OrderFlow> qb = orderFlowDao.queryBuilder();
        qb.where(OrderFlowDao.Properties.OrderForm_id.eq(oid));
        OrderFlow orderFlow = qb.unique();
        return orderFlow;
    }

    /**
     * statType 0 sets the interview status and 1 the work status; other values, or a missing flow,
     * change nothing. Only the flow row is written, and the OrderForm's own status columns are
     * left as they are.
     */
    public void changeJobStatus(Integer orderFormId, int statType, String status) {
        QueryBuilder<OrderFlow> qb = orderFlowDao.queryBuilder();
        qb.where(OrderFlowDao.Properties.OrderForm_id.eq(orderFormId));
        OrderFlow orderFlow = qb.unique();
        if (orderFlow != null) {
            if (statType == 0) {
                orderFlow.setInterviewStat(status);
                if (orderFlow != null) {
                    orderFlow.setInterviewStat(status);
                    orderFlowDao.update(orderFlow);
                }
            } else if (statType == 1) {
                orderFlow.setWorkStat(status);
                if (orderFlow != null) {
                    orderFlow.setWorkStat(status);
                    orderFlowDao.update(orderFlow);
                }
            }
        }
    }
}

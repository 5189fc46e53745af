/*
 * 桩：支付平台（结算中心）的替身。各单位账户余额记在内存中，起始为零，只有测试自己调用 credit 方法入账
 * （入账不是接口）；余额不足时拒绝付款。余额付款从付款单位扣除，退还保证金把原交易金额退回原付款单位；
 * 交易按流水号记下，同一流水号不重复付款、不重复退款。对账单（含明细）按对账单号记下，同一对账单不重复接收，可按对账单号查回。
 */
package com.alrania.stubs.pay;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;

@RestController
@RequestMapping("/stubs/pay")
public class PayStub {

    /** 支付状态、退款状态：已完成 */
    private static final int DONE = 3;

    /** 单位ID -> 余额 */
    private final Map<String, BigDecimal> balances = new HashMap<>();

    /** 流水号 -> 交易 */
    private final Map<String, JSONObject> transactions = new HashMap<>();

    /** 对账单号 -> 对账单 */
    private final Map<String, JSONObject> statements = new HashMap<>();

    /**
     * 给单位入账（只供测试调用）
     */
    public synchronized void credit(String unitId, BigDecimal amount) {
        balances.merge(unitId, amount, BigDecimal::add);
    }

    /**
     * 单位余额：{unitId}
     */
    @PostMapping("/account/balance")
    public synchronized JSONObject balance(@RequestBody String body) {
        String unitId = JSONUtil.parseObj(body).getStr("unitId");
        return ok("查询成功", new JSONObject().set("unitId", unitId).set("balance", balances.getOrDefault(unitId, BigDecimal.ZERO)));
    }

    /**
     * 余额付款：交易记录（流水号 statementsCode、付款单位 payUnitId、金额 payAmount 等）
     */
    @PostMapping("/trans/payByBalance")
    public synchronized JSONObject payByBalance(@RequestBody String body) {
        JSONObject trans = JSONUtil.parseObj(body);
        String code = trans.getStr("statementsCode");
        if (transactions.containsKey(code)) {
            return fail("流水号" + code + "已支付");
        }
        BigDecimal amount = trans.getBigDecimal("payAmount", BigDecimal.ZERO);
        BigDecimal balance = balances.getOrDefault(trans.getStr("payUnitId"), BigDecimal.ZERO);
        if (balance.compareTo(amount) < 0) {
            return fail("余额不足");
        }
        balances.put(trans.getStr("payUnitId"), balance.subtract(amount));
        trans.set("depositPaymentStatus", DONE).set("payTime", LocalDateTime.now().toString());
        transactions.put(code, trans);
        return ok("支付成功", trans);
    }

    /**
     * 退还保证金：refundTransId 为原付款流水号，statementsCode 为退款流水号
     */
    @PostMapping("/trans/refundBond")
    public synchronized JSONObject refundBond(@RequestBody String body) {
        JSONObject refund = JSONUtil.parseObj(body);
        JSONObject paid = transactions.get(refund.getStr("refundTransId"));
        if (paid == null) {
            return fail("原交易不存在");
        }
        if (paid.getInt("refundStatus", 0) == DONE) {
            return fail("原交易已退款");
        }
        BigDecimal amount = paid.getBigDecimal("payAmount", BigDecimal.ZERO);
        balances.merge(paid.getStr("payUnitId"), amount, BigDecimal::add);
        paid.set("refundStatus", DONE);
        refund.set("payAmount", amount).set("depositPaymentStatus", DONE).set("payTime", LocalDateTime.now().toString());
        transactions.put(refund.getStr("statementsCode"), refund);
        return ok("退款成功", refund);
    }

    /**
     * 接收对账单：对账单号 isdCode、金额、明细 isdDetail 等
     */
    @PostMapping("/reconciliation/push")
    public synchronized JSONObject pushReconciliation(@RequestBody String body) {
        JSONObject statement = JSONUtil.parseObj(body);
        String code = statement.getStr("isdCode");
        if (code == null || code.isEmpty()) {
            return fail("对账单号不能为空");
        }
        if (statements.containsKey(code)) {
            return fail("对账单" + code + "已接收，请勿重复推送");
        }
        statement.set("receiveTime", LocalDateTime.now().toString());
        statements.put(code, statement);
        return ok("接收成功", statement);
    }

    /**
     * 查回已接收的对账单：{isdCode}
     */
    @PostMapping("/reconciliation/get")
    public synchronized JSONObject getReconciliation(@RequestBody String body) {
        JSONObject statement = statements.get(JSONUtil.parseObj(body).getStr("isdCode"));
        return statement == null ? fail("对账单不存在") : ok("查询成功", statement);
    }

    private JSONObject ok(String message, JSONObject data) {
        return new JSONObject().set("success", true).set("message", message).set("data", data);
    }

    private JSONObject fail(String message) {
        return new JSONObject().set("success", false).set("message", message);
    }
}

// Stand-in for the app's HTTP gateway: the bill service (bms), the contract service (contract2) and
// the company wallet (pay) of the signed-in user's company.
package com.dalvovio.platform.backend;

import com.dalvovio.platform.backend.BackendStandIn.Call;
import com.dalvovio.platform.backend.BackendStandIn.Fail;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.dalvovio.platform.backend.Store.text;

class Bills {

    /** Contract documents are served under http://<host>/DOCUMENTS<contractId>.pdf. */
    static final String DOCUMENTS = "contract2/api/v2/contractInfo/download/";

    private final Store store;
    private final Auth auth;

    Bills(Store store, Auth auth) {
        this.store = store;
        this.auth = auth;
    }

    // ---- bills (bms)

    /** The products of the company's bills on the side asked for (billInGroupId or billOutGroupId). */
    Object billProducts(Call c) {
        Map<String, Map<String, Object>> products = new LinkedHashMap<>();
        for (Map<String, Object> b : bills(c)) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("billProductId", b.get("billProductId"));
            p.put("billProductName", b.get("billProductName"));
            products.putIfAbsent(text(b.get("billProductId")), p);
        }
        return new ArrayList<>(products.values());
    }

    /** Bill summaries, newest first, filtered by status, product, bill code and months (yyyy-MM) of creation. */
    Object billSummaries(Call c) {
        List<Map<String, Object>> rows = new ArrayList<>();
        String start = c.param("startTime");
        String end = c.param("endTime");
        for (Map<String, Object> b : bills(c)) {
            String month = text(b.get("createTime")).substring(0, 7);
            if (same(c, "billStatus", b) && same(c, "billProductId", b)
                    && (c.param("billCode") == null || text(b.get("billCode")).contains(c.param("billCode")))
                    && (start == null || month.compareTo(start) >= 0) && (end == null || month.compareTo(end) <= 0)) {
                rows.add(b);
            }
        }
        rows.sort(Comparator.comparing((Map<String, Object> b) -> text(b.get("createTime"))).reversed());
        return Store.page(rows, c.param("page"), c.param("rows"));
    }

    /** The lines of the bills in billIdList (comma separated; all the company's bills without it), optionally by line code. */
    Object billDetails(Call c) {
        List<String> asked = c.param("billIdList") == null ? null : Arrays.asList(c.param("billIdList").split(","));
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> b : bills(c)) {
            if (asked == null || asked.contains(text(b.get("billId")))) {
                ids.add(text(b.get("billId")));
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> d : store.all("billDetails")) {
            if (ids.contains(text(d.get("billSummaryId")))
                    && (c.param("billDetailCode") == null || text(d.get("billDetailCode")).contains(c.param("billDetailCode")))) {
                rows.add(d);
            }
        }
        return Store.page(rows, c.param("page"), c.param("rows"));
    }

    /** Pays the bills of billSummaryIdList that wait for a repayment (status 30): they and their lines become settled (40). */
    Object repay(Call c) {
        Object ids = c.params.get("billSummaryIdList");
        List<Map<String, Object>> paid = new ArrayList<>();
        for (Object id : ids instanceof List ? (List<?>) ids : new ArrayList<>()) {
            Map<String, Object> b = bill(c, text(id instanceof Double ? ((Double) id).longValue() : id));
            if (b == null || !"30".equals(text(b.get("billStatus")))) {
                throw new Fail(400, "账单不是待补缴状态");
            }
            paid.add(b);
        }
        if (paid.isEmpty()) {
            throw new Fail(400, "请选择账单");
        }
        for (Map<String, Object> b : paid) {
            b.put("billStatus", 40);
            b.put("billStatusName", "已结清");
            b.put("billPayAmt", b.get("billAmt"));
            b.put("billPayTime", now());
            for (Map<String, Object> d : store.all("billDetails")) {
                if (text(d.get("billSummaryId")).equals(text(b.get("billId"))) && "30".equals(text(d.get("billDetailStatus")))) {
                    d.put("billDetailStatus", 40);
                    d.put("billDetailStatusName", "已结清");
                    d.put("billDetailPayAmt", d.get("billDetailAmt"));
                    d.put("billDetailPayTime", now());
                }
            }
        }
        return null;
    }

    /** The bills of the caller's company: received (billInGroupId), sent (billOutGroupId), or both. */
    private List<Map<String, Object>> bills(Call c) {
        String group = text(auth.user(c).get("groupId"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> b : store.all("bills")) {
            boolean in = group.equals(text(b.get("billInGroupId")));
            boolean out = group.equals(text(b.get("billOutGroupId")));
            if (c.param("billInGroupId") != null ? in : c.param("billOutGroupId") != null ? out : in || out) {
                rows.add(b);
            }
        }
        return rows;
    }

    private Map<String, Object> bill(Call c, String billId) {
        for (Map<String, Object> b : bills(c)) {
            if (text(b.get("billId")).equals(billId)) {
                return b;
            }
        }
        return null;
    }

    // ---- contracts (contract2)

    /** The company's contracts; contractFlag 3 = all, else that flag; title and code match in part. */
    Object contractPage(Call c) {
        String group = text(auth.user(c).get("groupId"));
        String flag = c.param("contractFlag");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> k : store.all("contracts")) {
            if (group.equals(text(k.get("groupId"))) && ("3".equals(flag) || same(c, "contractFlag", k))
                    && contains(k, "contractTitle", c.param("contractTitle")) && contains(k, "contractCode", c.param("contractCode"))) {
                rows.add(k);
            }
        }
        return Store.page(rows, c.param("page"), c.param("rows"));
    }

    /** One contract of the company by the {contractId} of the path. */
    Object contract(Call c) {
        Map<String, Object> k = store.first("contracts", "contractId", c.param("contractId"));
        if (k == null || !text(k.get("groupId")).equals(text(auth.user(c).get("groupId")))) {
            throw new Fail(400, "合同不存在");
        }
        return k;
    }

    /** GET DOCUMENTS<contractId>.pdf (a contract's contractDownloadUrl): a one-page PDF of the contract, or 404. */
    void document(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, Object> k;
        synchronized (BackendStandIn.class) {
            k = store.first("contracts", "contractId", path.substring(path.lastIndexOf('/') + 1).replace(".pdf", ""));
        }
        if (k == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        String text = "BT /F1 16 Tf 72 770 Td (Contract " + k.get("contractCode") + ": " + k.get("contractStartDate")
                + " - " + k.get("contractEndDate") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        byte[] bytes = pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
        ex.getResponseHeaders().set("Content-Type", "application/pdf");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ---- wallet (pay)

    /** The company's account: balance, virtual account and the bank account withdrawals go to. */
    Object account(Call c) {
        Map<String, Object> a = store.first("payAccounts", "groupId", auth.user(c).get("groupId"));
        if (a == null) {
            throw new Fail(400, "企业账户未开通");
        }
        return a;
    }

    /** A page of the company's records of a wallet collection (recharges, withdraws, payments, finances), newest first. */
    BackendStandIn.Handler list(String collection) {
        return c -> {
            String group = text(auth.user(c).get("groupId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : store.all(collection)) {
                if (group.equals(text(r.get("groupId")))) {
                    rows.add(r);
                }
            }
            rows.sort(Comparator.comparing((Map<String, Object> r) -> text(r.get("createTime"))).reversed());
            return Store.page(rows, c.param("page"), c.param("rows"));
        };
    }

    /** Withdraws amount to the company's bank account after checking the pay password and the balance. */
    @SuppressWarnings("unchecked")
    Object withdraw(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> group = store.get("groups", me.get("groupId"));
        Object payPwd = group == null ? null : group.get("groupPayPwd");
        if (payPwd == null || !text(payPwd).equals(c.param("payPwd"))) {
            throw new Fail(400, "支付密码错误");
        }
        Map<String, Object> a = (Map<String, Object>) account(c);
        BigDecimal amount = new BigDecimal(c.param("amount"));
        BigDecimal before = new BigDecimal(text(a.get("accountBalance")));
        if (amount.signum() <= 0 || amount.compareTo(before) > 0) {
            throw new Fail(400, "可提现余额不足");
        }
        BigDecimal after = before.subtract(amount);
        a.put("accountBalance", after.doubleValue());
        String code = "TX" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("groupId", me.get("groupId"));
        w.put("withdrawCode", code);
        w.put("withdrawAmount", amount.doubleValue());
        w.put("withdrawType", 1);
        w.put("withdrawTypeName", "企业提现");
        w.put("withdrawStatus", 10);
        w.put("withdrawStatusName", "处理中");
        w.put("withdrawRealName", a.get("groupBankRealname"));
        w.put("withdrawRealNo", a.get("groupBankAccount"));
        w.put("updateUserName", me.get("realName"));
        w.put("createTime", now());
        w = store.save("withdraws", w);
        w.put("withdrawId", Long.parseLong(text(w.get("id"))));
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("groupId", me.get("groupId"));
        f.put("financeBusinessCode", code);
        f.put("financeTypeName", "提现");
        f.put("paymentType", 2);
        f.put("paymentTypeName", "支出");
        f.put("financeChangeAmount", amount.doubleValue());
        f.put("financeBeforeAmount", before.doubleValue());
        f.put("financeBalanceAmount", after.doubleValue());
        f.put("createTime", w.get("createTime"));
        store.save("finances", f);
        return w;
    }

    // ---- helpers

    /** True when the request does not give this field, or gives the record's value. */
    private static boolean same(Call c, String field, Map<String, Object> r) {
        return c.param(field) == null || c.param(field).equals(number(r.get(field)));
    }

    private static boolean contains(Map<String, Object> r, String field, String part) {
        return part == null || text(r.get(field)).contains(part);
    }

    /** A stored number as the app sends it (30, not 30.0). */
    private static String number(Object v) {
        return v instanceof Double && (Double) v == Math.rint((Double) v) ? String.valueOf(((Double) v).longValue()) : text(v);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}

// Stand-in for the app's HTTP gateway (the <service>/api/v1|v2/... backend behind ApiConfig.BASE_URL):
// a JDK HttpServer on 127.0.0.1 answering the envelope {code, message, data} from records kept in memory.
package com.dalvovio.platform.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendStandIn {

    static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /** One endpoint: computes the envelope's data from the request (null = no data), or throws Fail. */
    interface Handler {
        Object handle(Call c) throws Exception;
    }

    /** An answer with a code other than 200. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One file part of a multipart request. */
    static class Upload {
        final String field;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Upload(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** The request as the handlers see it: query, form, multipart text parts and JSON body merged into one params map; file parts in uploads. */
    static class Call {
        final String method;
        final String path;
        final Headers headers;
        final Map<String, Object> params = new LinkedHashMap<>();
        final List<Upload> uploads = new ArrayList<>();

        Call(String method, String path, Headers headers) {
            this.method = method;
            this.path = path;
            this.headers = headers;
        }

        String param(String key) {
            Object v = params.get(key);
            return v == null ? null : v.toString();
        }

        /** The token of "Authorization: Bearer <token>", or null. */
        String bearer() {
            String h = headers.getFirst("Authorization");
            return h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : null;
        }
    }

    private static BackendStandIn running;

    final Store store = new Store();
    final Auth auth = new Auth(store);
    final Files files = new Files(store);
    final Customer customer = new Customer(store, auth, files);
    final Bills bills = new Bills(store, auth);
    final Profile profile = new Profile(store, auth, files);
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private HttpServer server;

    /** Loads the start data first: some areas pass their records on to other stand-ins as they start. */
    private BackendStandIn(String base) throws IOException {
        store.load("/backend-data.json", base);
        // Splash, login screen
        route("GET", "user/api/v1/tmsGroupMainstay/getStartPage", auth::startPage);
        route("GET", "user/api/v1/systemConfig/getLoginConfig", c -> store.first("loginConfig"));
        // Sign-in
        route("GET", "auth/api/v1/imgVerify/imgCode", auth::captcha);
        route("GET", "auth/api/v1/sms/smsCode", auth::smsCodeWithCaptcha);
        route("GET", "auth/api/v1/sms/code", auth::smsCode);
        route("POST", "auth/api/v1/mobile/token", auth::mobileToken);
        route("POST", "auth/api/v1/username/token", auth::usernameToken);
        route("POST", "auth/api/v1/flashLogin/token", auth::flashLoginToken);
        route("GET", "auth/api/v1/wechat/app/affirm", auth::wechatAffirm);
        route("POST", "user/api/v1/tmsUser/completeUserInfo", auth::completeUserInfo);
        // Permissions, profile
        route("GET", "user/api/v2/productChannelPerm/findLeftMenu", auth::leftMenu);
        route("GET", "user/api/v1/tmsUser/personalInfo", auth::personalInfo);
        route("POST", "user/api/v1/tmsUser/updateInfo", auth::updateInfo);
        // Files (shared): uploads, served back at their fileUrl
        route("POST", "file/api/v1/fileUpload/file", files::file);
        route("POST", "file/api/v1/fileUpload/fileList", files::fileList);
        // Work orders and statistics
        WorkOrders wo = new WorkOrders(store, auth);
        route("GET", "workorder/api/v1/workorder/class/list", wo::classes);
        route("POST", "workorder/api/v1/workorder/class/saveOrUpdate", wo::saveClass);
        route("GET", "workorder/api/v1/workorder/query/listWorkorderProject", wo::projects);
        route("POST", "workorder/api/v1/workorder/create", wo::create);
        route("POST", "workorder/api/v1/workorder/update", wo::update);
        route("GET", "workorder/api/v1/workorder/query/info", wo::info);
        route("POST", "workorder/api/v1/workorder/query/list", wo::list);
        route("POST", "workorder/api/v1/workorder/process", wo::process);
        route("GET", "workorder/api/v1/workorder/query/monitor", wo::monitor);
        route("POST", "workorder/api/v1/workorder/query/count", wo::count);
        route("GET", "workorder/api/v1/workorder/query/countWorkorderStatus", wo::countStatus);
        // Customer on-site service (dispatch, shippings, help a driver register), token refresh
        route("POST", "auth/oauth/token", auth::refreshToken);
        route("POST", "user/api/v1/tmsUser/findMyInfo", customer::myInfo);
        route("POST", "user/api/v1/tmsUser/findUserInfo", customer::userInfo);
        route("POST", "order/api/v1/trucking/ownerCodes", customer::ownerCodes);
        route("POST", "order/api/v1/trucking/info", customer::truckingInfo);
        route("GET", "card/api/v1/tmsGroupCard/selectStatus", customer::cards);
        route("GET", "order/api/v1/managementType/list", customer::managementTypes);
        route("GET", "user/api/v1/tmsGroup/isFrozen", customer::isFrozen);
        route("POST", "order/api/v1/trucking/checkCaptainManagement", customer::checkManagement);
        route("POST", "order/api/v1/shipping/mobileAdd", customer::addShippings);
        route("GET", "order/api/v1/trucking/transportList", customer::transports);
        route("GET", "order/api/v1/shipping/runList", customer::driverShippings);
        route("GET", "order/api/v1/shipping/isReceivedShippings", customer::receivedShippings);
        route("POST", "order/api/v1/pub/upload/upLoadImg", customer::upload);
        route("POST", "user/api/v1/register/assistCarOwnerAuth", customer::assistAuth);
        route("GET", "user/api/v1/cascade/carClassType", customer::carClassTypes);
        route("GET", "user/api/v1/cascade/carEnergyType", customer::carEnergyTypes);
        route("POST", "user/api/v1/tmsUserCar/savePC", customer::saveCar);
        // Data reports (DRM); the menu is findLeftMenu above
        Drm drm = new Drm(store);
        route("GET", "drm/api/v1/statement/head/{dashId}", drm::head);
        route("POST", "drm/api/v1/statement/body/{dashId}", drm::body);
        route("POST", "drm/api/v1/statementEvent/get/{statementId}/{eventId}", drm::eventForm);
        route("GET", "drm/api/v1/statementEvent/getTableHead/{statementId}/{eventId}", drm::tableHead);
        route("GET", "drm/api/v1/statementEvent/getTableBody/{statementId}/{eventId}", drm::tableBody);
        route("POST", "drm/api/v1/statementEvent/getTableBody/{statementId}/{eventId}", drm::tableBody);
        route("POST", "drm/api/v1/statementEvent/previewGenerateSQL", drm::submit);
        // Inquiry / quotation
        Inquiry inquiry = new Inquiry(store, auth);
        route("GET", "user/api/v1/edoeGroup/groupCustomer", inquiry::companies);
        route("GET", "tool/api/v1/toolBidInquiry/getInquiryCode", inquiry::code);
        route("POST", "tool/api/v1/toolBidInquiry/save", inquiry::save);
        route("POST", "tool/api/v1/toolBidInquiry/update", inquiry::save);
        route("GET", "tool/api/v1/toolBidInquiry/page", inquiry::mine);
        route("GET", "tool/api/v1/toolBidOffer/waitPageInfo", inquiry::waiting);
        route("GET", "tool/api/v1/toolBidOffer/myPageInfo", inquiry::quoted);
        route("GET", "tool/api/v1/toolBidInquiry/finishList", inquiry::finished);
        route("GET", "tool/api/v1/toolBidInquiry/getDetail", inquiry::detail);
        route("POST", "tool/api/v1/toolBidInquiry/updateStatus", inquiry::status);
        route("POST", "tool/api/v1/toolBidOffer", inquiry::offer);
        route("PUT", "tool/api/v1/toolBidOffer", inquiry::offer);
        // Profile, settings, company certification, pay password
        route("POST", "file/api/v1/imgUpload/withoutOcr", profile::uploadPicture);
        route("POST", "file/api/v1/imgUpload/businessLicence", profile::uploadLicence);
        route("POST", "user/api/v1/edoeUser/updateUserEmail", profile::updateEmail);
        route("POST", "user/api/v1/edoeUser/updateUserLoginPwd", profile::updateLoginPwd);
        route("POST", "user/api/v1/edoeUser/updateUserMobile", profile::updateMobile);
        route("POST", "user/api/v1/edoeUser/checkVerifyCode", profile::checkVerifyCode);
        route("POST", "user/api/v1/edoeUser/updateUserPayPwd", profile::updatePayPwd);
        route("PUT", "user/api/v1/tmsUser/updateUserByOpenId", profile::unbindWeChat);
        route("GET", "platform/api/v1/version/com.dalvovio.platform", profile::version);
        route("GET", "user/api/v1/tmsGroup/get", profile::group);
        route("GET", "order/api/v1/pub/get/area", profile::areas);
        route("POST", "user/api/v1/cascade/banks", profile::banks);
        route("POST", "user/api/v1/cascade/taxAuthoritys", profile::taxAuthorities);
        route("POST", "user/api/v1/edoeGroup/groupAuth", profile::groupAuth);
        // Contracts, bills, wallet
        route("GET", "bms/api/v1/billQuery/listBillProduct", bills::billProducts);
        route("GET", "bms/api/v1/billQuery/listBillSummary", bills::billSummaries);
        route("GET", "bms/api/v1/billQuery/listBillDetail", bills::billDetails);
        route("POST", "bms/api/v1/bill/billRePayment", bills::repay);
        route("POST", "contract2/api/v2/contractInfo/getContractConsolePage", bills::contractPage);
        route("GET", "contract2/api/v2/contractInfo/getContractCustomerDetail/{contractId}", bills::contract);
        route("GET", "contract2/api/v2/contractInfo/getContractInfoDetail/{contractId}", bills::contract);
        route("GET", "pay/api/v1/account/getEdoe", bills::account);
        route("GET", "pay/api/v1/recharge/listEdoe", bills.list("recharges"));
        route("GET", "pay/api/v1/withdraw/listEdoe", bills.list("withdraws"));
        route("GET", "pay/api/v1/pay/listEdoe", bills.list("payments"));
        route("GET", "pay/api/v1/finance/listEdoe", bills.list("finances"));
        route("POST", "pay/api/v1/withdraw/executeGroup", bills::withdraw);
        // Friends, contact picker, departments
        Contacts contacts = new Contacts(store, auth);
        route("GET", "user/api/v1/edoeUser/getAllUser", contacts::allUsers);
        route("GET", "user/api/v1/edoeUser/getGroupUser", contacts::groupUsers);
        route("GET", "user/api/v1/edoeUser/getCustomerUser", c -> contacts.partnerUsers(c, "customer", "customerGroupId"));
        route("GET", "user/api/v1/edoeUser/getServiceUser", c -> contacts.partnerUsers(c, "service", "serviceGroupId"));
        route("GET", "user/api/v1/edoeUser/getMyFriends", contacts::friendUsers);
        route("POST", "user/api/v2/groupServiceRelations/searchCustomerList", c -> contacts.partnerPage(c, "customer", "customerName"));
        route("POST", "user/api/v2/groupServiceRelations/searchServiceList", c -> contacts.partnerPage(c, "service", "serviceName"));
        route("POST", "user/api/v2/groupServiceContacter/addGroupContacter", contacts::addGroupContacter);
        route("GET", "user/api/v2/groupDepartment/searchDepartmentList", contacts::departmentList);
        route("GET", "user/api/v2/groupDepartmentUser/searchDepartmentUserList", contacts::departmentUsers);
        route("POST", "user/api/v2/groupDepartment/addDepartment", contacts::addDepartment);
        route("PUT", "user/api/v2/groupDepartment/editDepartment", contacts::editDepartment);
        route("DELETE", "user/api/v2/groupDepartment/removeDepartment", contacts::removeDepartment);
        route("DELETE", "user/api/v1/organization/deleteOrganizationUser", contacts::deleteOrganizationUser);
        route("GET", "user/api/v1/tmsUser/getUserByMobile", contacts::userByMobile);
        route("GET", "user/api/v1/userApply/applyFriend", contacts::applyFriend);
        route("GET", "user/api/v1/userApply/newFriends", contacts::newFriends);
        route("GET", "user/api/v1/userApply/agreeFriend", c -> contacts.answerApply(c, 2));
        route("GET", "user/api/v1/userApply/refuseFriend", c -> contacts.answerApply(c, 3));
        route("GET", "user/api/v1/userApply/deleteFriend", contacts::deleteFriend);
        route("GET", "user/api/v1/userApply/myFriends", contacts::myFriends);
        // IM chat and group chats
        Chat chat = new Chat(store, auth);
        route("GET", "user/api/v2/imGroup/searchIMGroup", chat::searchGroup);
        route("POST", "tim/api/v1/group/chatgroups", chat::createGroup);
        route("PUT", "tim/api/v1/group/chatgroups/{groupId}", chat::renameGroup);
        route("DELETE", "tim/api/v1/group/chatgroups/{groupId}", chat::destroyGroup);
        route("POST", "tim/api/v1/group/chatgroups/{groupId}/users", chat::addMembers);
        route("DELETE", "tim/api/v1/group/chatgroups/{groupId}/users/{userId}", chat::removeMember);
        route("DELETE", "user/api/v1/organization/{groupId}/deleteGroupMember/{userId}", chat::removeMember);
        route("DELETE", "tim/api/v1/send/message", chat::deleteMessage);
        route("PUT", "tim/api/v1/send/message", chat::clearHistory);
        route("POST", "user/api/v2/groupDepartmentUser/inviteConsentJoin", chat::acceptInvite);
        // Partners and invitations, news feed
        Partners partners = new Partners(store, auth);
        route("GET", "user/api/v1/tmsGroup/findGroupNameList", partners::groupNames);
        route("GET", "user/api/v2/groupServiceContacter/searchGroupContacterList", partners::contacterList);
        route("GET", "user/api/v2/groupServiceContacter/searchTargetGroupContacterList", partners::targetContacters);
        route("POST", "user/api/v2/groupServiceContacter/setGroupDirector", c -> partners.director(c, 1));
        route("POST", "user/api/v2/groupServiceContacter/cancelGroupDirector", c -> partners.director(c, 0));
        route("POST", "user/api/v2/groupServiceContacter/removeGroupContacter", partners::removeContacter);
        route("POST", "user/api/v2/groupServiceRelations/copyCustomer2Service", c -> partners.copyOrMove(c, "customer", "service", "customerGroupId", false));
        route("POST", "user/api/v2/groupServiceRelations/copyService2Customer", c -> partners.copyOrMove(c, "service", "customer", "serviceGroupId", false));
        route("POST", "user/api/v2/groupServiceRelations/moveCustomer2Service", c -> partners.copyOrMove(c, "customer", "service", "customerGroupId", true));
        route("POST", "user/api/v2/groupServiceRelations/moveService2Customer", c -> partners.copyOrMove(c, "service", "customer", "serviceGroupId", true));
        route("POST", "user/api/v2/groupServiceRelations/readServiceRelations", partners::read);
        route("POST", "user/api/v2/groupServiceRelations/removeServiceRelations", partners::removeRelation);
        route("POST", "user/api/v2/groupServiceRelations/findServiceRelationsWaitTasks", partners::waitTasks);
        route("POST", "user/api/v2/groupServiceInvite/sendInvite", partners::sendInvite);
        route("GET", "user/api/v2/groupServiceInvite/searchInviteList", partners::inviteList);
        route("POST", "user/api/v2/groupServiceInvite/consentInvite", partners::consent);
        route("POST", "user/api/v2/groupServiceInvite/refuseInvite", partners::refuse);
        route("GET", "news/api/v1/news/pageList", partners::newsPage);
        route("GET", "news/api/v1/news/personalPageList", partners::personalPage);
        route("POST", "news/api/v1/news/add", partners::addNews);
        route("POST", "news/api/v1/news/delete", partners::deleteNews);
        // Warnings and exceptions, their rules and configs
        Risk risk = new Risk(store, auth, wo);
        route("GET", "riskcontrol/api/v1/warning/query/listCondition", risk::warningConditions);
        route("POST", "riskcontrol/api/v1/warning/query/list", risk::warningList);
        route("GET", "riskcontrol/api/v1/warning/query/info", risk::warningInfo);
        route("POST", "riskcontrol/api/v1/warningRecord/process", risk::processWarning);
        route("GET", "riskcontrol/api/v1/warningItem/distinctItemProductList", c -> risk.products(c, "warningItems"));
        route("GET", "riskcontrol/api/v1/warningItem/getLists", c -> risk.items(c, "warningItems"));
        route("GET", "riskcontrol/api/v1/warningConfig/getList", risk::warningConfigs);
        route("GET", "riskcontrol/api/v1/warningConfig/getWarningConfig", risk::warningConfig);
        route("POST", "riskcontrol/api/v1/warningConfig/stopOrDelete", risk::stopOrDeleteWarning);
        route("POST", "riskcontrol/api/v1/warningConfig/saveOrUpdate", risk::saveWarningConfig);
        route("GET", "riskcontrol/api/v1/exceptionRecord/getProductList", risk::exceptionProjects);
        route("GET", "riskcontrol/api/v1/exceptionRecord/getExceptionTypes", risk::exceptionTypes);
        route("POST", "riskcontrol/api/v1/exceptionRecord/getList", risk::exceptionList);
        route("GET", "riskcontrol/api/v1/exceptionRecord/getExceptionRecordInfo", risk::exceptionInfo);
        route("POST", "riskcontrol/api/v1/exceptionRecord/saveOrUpdate", risk::saveException);
        route("GET", "riskcontrol/api/v1/exceptionItem/distinctItemProductList", c -> risk.products(c, "exceptionItems"));
        route("GET", "riskcontrol/api/v1/exceptionItem/getLists", c -> risk.items(c, "exceptionItems"));
        route("GET", "riskcontrol/api/v1/exceptionConfig/getList", risk::exceptionConfigs);
        route("GET", "riskcontrol/api/v1/exceptionConfig/getExceptionConfig", risk::exceptionConfig);
        route("POST", "riskcontrol/api/v1/exceptionConfig/stopOrDelete", risk::stopOrDeleteException);
        route("POST", "riskcontrol/api/v1/exceptionConfig/saveOrUpdate", risk::saveExceptionConfig);
        // Members and roles, online support
        Members members = new Members(store, auth);
        route("POST", "user/api/v1/tmsRole/getRoleByProduct", members::rolesByProduct);
        route("GET", "user/api/v1/tmsRole/getProductRoleSelect", members::productRoleSelect);
        route("POST", "user/api/v1/tmsRole/update", members::updateRole);
        route("GET", "user/api/v1/edoeUser/list", members::list);
        route("GET", "user/api/v1/edoeUser/getUser", members::getUser);
        route("POST", "user/api/v2/groupDepartmentUser/addUser", members::addUser);
        route("POST", "user/api/v2/groupDepartmentUser/updateUser", members::updateUser);
        route("POST", "user/api/v1/edoeUser/relieveUser", members::relieveUser);
        route("GET", "user/api/v1/organization/permission/{userId}", members::permissions);
        route("PUT", "user/api/v1/organization/permission/{userId}", members::setPermission);
        route("GET", "user/api/v1/edoeAttendBanquet/applyAttendBanquet", members::supportAgent);
        // Pushed messages (work orders, warnings, business notices) and the AI assistant's robot messages
        Messages messages = new Messages(store, auth);
        route("GET", "tim/api/v1/msgPropellingRecord/selectList", messages::pushedList);
        route("GET", "oms/api/v1/omsRobotMessage/page", messages::robotPage);
        route("GET", "oms/api/v1/omsRobotMessage/getLast", messages::robotLast);
        route("POST", "oms/api/v1/omsRobotMessage/readAll", messages::robotReadAll);
        // Discover: the app market's products by label, a user's added products, the banner adverts
        Discover discover = new Discover(store, auth);
        route("GET", "product/api/v1/tmsProductSale/listForB", discover::listForB);
        route("POST", "product/api/v1/tmsUserProduct/save", discover::save);
        route("POST", "product/api/v1/tmsUserProduct/delete", discover::delete);
        route("GET", "product/api/v1/tmsadvertise/page", discover::adverts);
        // The work platform: its figures, the user's products, the notices
        Platform platform = new Platform(store, auth);
        route("GET", "oms/api/v1/statistics/getStatisticsNum", platform::statistics);
        route("GET", "riskcontrol/api/v1/warning/query/riskcontrolStatistics", platform::riskStatistics);
        route("GET", "product/api/v1/tmsProductSale/personalList", platform::personalList);
        route("GET", "product/api/v1/tmsnotice/page", platform::notices);
        // melbemex yard screens: the signed-in user, the reservation search, the parking fee payment and its state
        Yard yard = new Yard(store, auth);
        route("GET", "user/api/v1/pltfUser/myInfo", yard::myInfo);
        route("GET", "platform/api/v1/platform/reservation/list", yard::reservationList);
        route("POST", "platform/api/v1/platform/reservation/parkingFeePay", yard::parkingFeePay);
        route("GET", "pay/api/v1/wechatPayRecord/polling", yard::polling);
    }

    private void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** Starts the server on the port of System property api.base.url (once; later calls return the same instance). */
    public static synchronized BackendStandIn start() {
        if (running != null) {
            return running;
        }
        System.setProperty("java.awt.headless", "true");
        String base = System.getProperty("api.base.url", "http://127.0.0.1:8090/");
        int port = URI.create(base).getPort();
        BackendStandIn b;
        try {
            b = new BackendStandIn(base);
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port == -1 ? 80 : port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot start on " + base, e);
        }
        b.server.createContext("/", b::serve);
        b.server.createContext("/" + Files.PATH, b.files::serve);
        b.server.createContext("/" + Bills.DOCUMENTS, b.bills::document);
        b.server.createContext("/" + Profile.PORTRAIT_PATH, b.profile::portrait);
        b.server.createContext("/" + Profile.QRCODE_PATH, b.profile::qrcode);
        b.server.start();
        running = b;
        return b;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    // ---- accessors for tests

    /** The SMS code last sent to this mobile and not used yet, or null. */
    public static synchronized String lastSmsCode(String mobile) {
        return running == null ? null : running.auth.smsCodes.get(mobile);
    }

    /** The text drawn into the last captcha image (while it is unused), or null. */
    public static synchronized String lastCaptchaCode() {
        return running == null ? null : running.auth.captchas.get(running.auth.lastCaptchaKey);
    }

    /** A copy of the stored records of a collection, e.g. records("users"). */
    public static synchronized List<Map<String, Object>> records(String collection) {
        return running == null ? null : running.store.copy(collection);
    }

    /** Stores a record as the data file would hold it (a test's own setting, e.g. a newer app version). */
    public static synchronized void save(String collection, Map<String, Object> values) {
        running.store.save(collection, values);
    }

    /** The risk monitor raises a warning (a test's own event): stored, and pushed to its company's users. */
    public static synchronized Map<String, Object> raiseWarning(Map<String, Object> values) {
        return new Messages(running.store, running.auth).raiseWarning(values);
    }

    // ---- HTTP plumbing

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Call c = new Call(ex.getRequestMethod(), path, ex.getRequestHeaders());
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            parseForm(ex.getRequestURI().getRawQuery(), c.params);
            byte[] raw = readAll(ex.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8).trim();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(raw, type, c);
            } else if (type.contains("json") || body.startsWith("{") || body.startsWith("[")) {
                if (body.startsWith("[")) {
                    c.params.put("body", GSON.fromJson(body, List.class));
                } else if (!body.isEmpty()) {
                    c.params.putAll(GSON.fromJson(body, Map.class));
                }
            } else {
                parseForm(body, c.params);
            }
            Handler h = routes.get(c.method + " " + path);
            if (h == null) {
                h = templated(c, path);
            }
            if (h == null) {
                System.err.println("backend stand-in: no route for " + c.method + " " + path);
                throw new Fail(404, "no route: " + c.method + " " + path);
            }
            Object data;
            synchronized (BackendStandIn.class) {
                data = h.handle(c);
            }
            envelope.put("code", 200);
            envelope.put("message", "操作成功");
            envelope.put("data", data);
        } catch (Fail f) {
            envelope.put("code", f.code);
            envelope.put("message", f.getMessage());
            envelope.put("data", null);
        } catch (Exception e) {
            e.printStackTrace();
            envelope.put("code", 500);
            envelope.put("message", String.valueOf(e));
            envelope.put("data", null);
        }
        byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The route whose path has {name} segments where this path has values; the values become params. */
    private Handler templated(Call c, String path) {
        String[] segments = path.split("/");
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String[] t = e.getKey().substring(c.method.length() + 1).split("/");
            if (!e.getKey().startsWith(c.method + " ") || !e.getKey().contains("{") || t.length != segments.length) {
                continue;
            }
            Map<String, Object> values = new LinkedHashMap<>();
            for (int i = 0; i < t.length && values != null; i++) {
                if (t[i].startsWith("{")) {
                    values.put(t[i].substring(1, t[i].length() - 1), segments[i]);
                } else if (!t[i].equals(segments[i])) {
                    values = null;
                }
            }
            if (values != null) {
                c.params.putAll(values);
                return e.getValue();
            }
        }
        return null;
    }

    private static void parseForm(String s, Map<String, Object> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!k.isEmpty()) {
                into.put(k, v);
            }
        }
    }

    /** Text parts go to params, file parts (those with a filename) to uploads. */
    private static void parseMultipart(byte[] raw, String type, Call c) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            String head = headEnd < 0 ? "" : part.substring(0, headEnd);
            String name = headerValue(head, "(?<![a-z])name");
            if (name == null) {
                continue;
            }
            byte[] content = part.substring(headEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String fileName = headerValue(head, "filename");
            if (fileName == null) {
                c.params.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                Matcher m = Pattern.compile("(?i)Content-Type:\\s*([^\\r\\n]+)").matcher(head);
                c.uploads.add(new Upload(name, fileName, m.find() ? m.group(1) : "application/octet-stream", content));
            }
        }
    }

    private static String headerValue(String head, String key) {
        Matcher m = Pattern.compile(key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Starts the stand-in and blocks (manual runs; -Dapi.base.url=http://127.0.0.1:PORT/ picks the port). */
    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("backend stand-in listening on " + System.getProperty("api.base.url", "http://127.0.0.1:8090/"));
        Thread.currentThread().join();
    }
}

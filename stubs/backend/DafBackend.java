/*
 * Stand-in for the DAF backend (the real server cannot be reached here), for tests and the start command.
 * Serves the 20 DafApiClient endpoints under /api/ on a free loopback port, keeps its own state seeded from
 * stubs/backend/seed.json, and offers back-office methods (assign, liquidate, finish route, set status). A route
 * finished from the back office is signalled through the Cloud Firestore replacement (stubs/main).
 */
package backend;

import static com.dorrino.dafapp.shared.Constants.*;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.firebase.firestore.FirebaseFirestore;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Consumer;

public class DafBackend {
    private static final String[] ROUTE_TEXT = {"", "Creada", "Confirmada", "Mercaderia confirmada", "Iniciada",
            "Completada", "Cancelada", "Liquidada", "Esperando mercaderia"};
    private static final String[] ORDER_TEXT = {"", "Asignado", "En ruta", "Completado", "Cancelado",
            "Actualizado por llamada", "Cancelado por llamada", "En pausa"};

    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final Map<String, Map<String, Object>> motorcyclists = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> routes = new LinkedHashMap<>();
    private final Map<String, Object> motives;
    private final Map<String, String> tokens = new HashMap<>();
    private final List<Object> locations = new ArrayList<>();
    private final List<Map<String, Object>> events = new ArrayList<>();
    private long nextRouteId;
    private HttpServer server;

    /** Called with the route id when the back office finishes a route: writes the finishedRoutes document. */
    public Consumer<Long> onRouteFinished = idRoute -> FirebaseFirestore.getInstance().collection("finishedRoutes")
            .document(String.valueOf(idRoute)).set(Map.of("idMotorcyclist", getRoute(idRoute).get("idMotorcyclist"), "active", true));

    public DafBackend() throws IOException {
        this(Path.of("stubs/backend/seed.json"));
    }

    @SuppressWarnings("unchecked")
    public DafBackend(Path seed) throws IOException {
        Map<String, Object> s = (Map<String, Object>) norm(json.fromJson(Files.readString(seed)));
        for (Object m : (List<Object>) s.get("motorcyclists")) motorcyclists.put((String) ((Map<String, Object>) m).get("dui"), (Map<String, Object>) m);
        for (Object r : (List<Object>) s.get("routes")) routes.put(num(((Map<String, Object>) r).get("idRoute")), (Map<String, Object>) r);
        motives = (Map<String, Object>) s.get("motives");
        nextRouteId = routes.keySet().stream().max(Long::compare).orElse(1000L) + 1;
    }

    public static void main(String[] args) throws IOException {
        System.out.println((args.length > 0 ? new DafBackend(Path.of(args[0])) : new DafBackend()).start());
    }

    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::handle);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    // ---- back office ----

    /** Creates a route (status 1) holding the given orders (OrderEntity keys) and assigns it; returns its id. */
    @SuppressWarnings("unchecked")
    public synchronized long assignRoute(String dui, List<Map<String, Object>> orders) {
        Map<String, Object> m = Objects.requireNonNull(motorcyclists.get(dui), dui);
        long id = nextRouteId++;
        List<Object> list = new ArrayList<>();
        double total = 0;
        for (Map<String, Object> o : orders) {
            Map<String, Object> c = (Map<String, Object>) norm(o);
            c.putAll(map("idRoute", id, "assignmentDate", today(), "assignmentTime", now()));
            setStatus(c, ORDER_ASSIGNED, ORDER_TEXT);
            total += c.get("amount") instanceof Number n ? n.doubleValue() : 0;
            list.add(c);
        }
        Map<String, Object> r = map("idRoute", id, "idMotorcyclist", dui, "createdRouteDate", today(), "createdRouteTime", now(),
                "assignmentDate", today(), "assignmentTime", now(), "totalRoute", total, "nameMotociclist", m.get("name"),
                "sala", m.get("store"), "storeId", m.get("storeId"), "detailRequests", list);
        setStatus(r, ROUTE_CREATED, ROUTE_TEXT);
        routes.put(id, r);
        m.put("routeId", id);
        return id;
    }

    /** Liquidates a route (status 7); its motorcyclist becomes available with no route. */
    public synchronized void liquidateRoute(long idRoute) {
        Map<String, Object> r = routes.get(idRoute);
        setStatus(r, ROUTE_LIQUIDATED, ROUTE_TEXT);
        Map<String, Object> m = motorcyclists.get(r.get("idMotorcyclist"));
        if (Objects.equals(m.get("routeId"), idRoute)) m.put("routeId", null);
        m.put("status", MOTORCYCLIST_AVAILABLE);
    }

    /** Finishes a route from the back office (status 5, motorcyclist 9) and calls onRouteFinished. */
    public void finishRoute(long idRoute) {
        synchronized (this) {
            complete(routes.get(idRoute), today(), now());
        }
        if (onRouteFinished != null) onRouteFinished.accept(idRoute);
    }

    /** Sets a motorcyclist's status (Constants.MOTORCYCLIST_*; 8 = session closed). */
    public synchronized void setMotorcyclistStatus(String dui, int status) {
        motorcyclists.get(dui).put("status", status);
    }

    public synchronized Map<String, Object> getMotorcyclist(String dui) {
        return motorcyclists.get(dui);
    }

    public synchronized Map<String, Object> getRoute(long idRoute) {
        return routes.get(idRoute);
    }

    public synchronized List<Object> getLocations() {
        return new ArrayList<>(locations);
    }

    // ---- HTTP ----

    private static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object out;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            out = answer(ex.getRequestMethod() + " " + ex.getRequestURI().getPath().substring(5), query(ex.getRequestURI().getRawQuery()),
                    body.isBlank() ? null : norm(json.fromJson(body)), ex.getRequestHeaders().getFirst("Authorization"));
        } catch (Refused e) {
            code = e.code;
            out = code == 200 ? map("result", 0, "message", e.getMessage(), "statusCode", 400) : map("message", e.getMessage());
        } catch (Exception e) {
            code = 500;
            out = map("message", String.valueOf(e));
        }
        byte[] b = json.toJson(out).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    @SuppressWarnings("unchecked")
    private synchronized Object answer(String call, Map<String, String> q, Object body, String auth) {
        if (call.equals("POST Motorcyclist/Login")) return login(q);
        String dui = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
        if (dui == null) throw new Refused(401, "Sesion no valida, inicia sesion nuevamente");
        Map<String, Object> m = motorcyclists.get(dui);
        Map<String, Object> b = body instanceof Map ? (Map<String, Object>) body : map();
        switch (call) {
            case "GET Motorcyclist/GetCurrentMotorcyclistStatus":
                return ok("Estado actual", map("status", m.get("status"), "idMotorcyclist", dui));
            case "GET Motorcyclist/GetRouteByMotorcyclist": {
                Map<String, Object> r = m.get("routeId") == null ? null : routes.get(num(m.get("routeId")));
                if (r == null) fail("No tienes ruta asignada");
                return ok("Ruta asignada", r);
            }
            case "GET Route/GetStatusByRoute": {
                Map<String, Object> r = routes.get(Long.parseLong(q.getOrDefault("idRoute", "0")));
                if (r == null) fail("La ruta no existe");
                return ok("Estado de la ruta", map("idRoute", r.get("idRoute"), "statusRoute", r.get("idStatus")));
            }
            case "GET Motorcyclist/GetMotorcyclistSummary":
                return ok("Resumen del dia", summary(dui));
            case "GET Motorcyclist/GetMotiveStatus": {
                Object list = motives.get(q.get("type"));
                if (list == null) fail("Tipo de motivo desconocido");
                return ok("Motivos", list);
            }
            case "PUT Motorcyclist/LogOff":
                m.put("status", MOTORCYCLIST_OFFLINE);
                event(dui, "SESION", "LOGOUT");
                return ok("Sesion cerrada", statusData(m));
            case "PUT Motorcyclist/ActiveStatus":
                m.put("status", MOTORCYCLIST_AVAILABLE);
                return ok("Usuario activo", statusData(m));
            case "PUT Motorcyclist/InactiveStatus":
                m.put("status", MOTORCYCLIST_NOT_AVAILABLE);
                event(dui, "PAUSAS", motive(b.get("idMotive")));
                return ok("Usuario inactivo", statusData(m));
            case "POST Motorcyclist/StatusUpdateLocation":
                locations.add(body);
                return ok("Ubicacion recibida", null);
            case "POST Motorcyclist/UpdateMotorcyclistStatusAndLocation":
                locations.addAll((List<Object>) body);
                return ok("Ubicaciones recibidas", null);
            case "PUT Motorcyclist/SaveFCMToken":
                m.put("fcmToken", q.get("token"));
                return ok("Token guardado", null);
            case "PUT Motorcyclist/ConfirmRouteReception": {
                Map<String, Object> r = ownRoute(m, b);
                if (num(r.get("idStatus")) <= ROUTE_CONFIRMED) {
                    setStatus(r, ROUTE_CONFIRMED, ROUTE_TEXT);
                    r.putAll(map("activationDate", b.get("date"), "activationTime", b.get("time")));
                    m.put("status", MOTORCYCLIST_ROUTE_ACCEPTED);
                }
                return ok("Ruta confirmada", map("confirmRouteReception", map("idRoute", r.get("idRoute"), "assignmentDate",
                        r.get("assignmentDate"), "assignmentTime", r.get("assignmentTime")), "statusRoute", r.get("idStatus"),
                        "statusMotorcyclist", m.get("status")));
            }
            case "PUT Route/ReceivedMerchandise": {
                Map<String, Object> r = ownRoute(m, b);
                long s = num(r.get("idStatus"));
                if (s == ROUTE_CREATED) fail("Primero confirma la ruta");
                if (s == ROUTE_CONFIRMED || s == ROUTE_WAITING_MERCH) {
                    setStatus(r, ROUTE_MERCH_CONFIRMED, ROUTE_TEXT);
                    r.putAll(map("confirmedMerchandiseDate", b.get("date"), "confirmedMerchandiseTime", b.get("time")));
                    m.put("status", MOTORCYCLIST_CONFIRMED_MERCH);
                }
                return ok("Mercaderia recibida", map("receivedMerchandise", b, "statusRoute", r.get("idStatus"), "statusMotorcyclist", m.get("status")));
            }
            case "PUT Route/FinishRoute": {
                Map<String, Object> r = ownRoute(m, b);
                long s = num(r.get("idStatus"));
                if (s < ROUTE_MERCH_CONFIRMED || s == ROUTE_WAITING_MERCH) fail("Primero confirma la mercaderia");
                if (s < ROUTE_COMPLETED) complete(r, b.get("date"), b.get("time"));
                return routeStatus(r, m);
            }
            case "PUT Motorcyclist/DeclineRoute": {
                Map<String, Object> r = ownRoute(m, b);
                if (num(r.get("idStatus")) < ROUTE_COMPLETED) {
                    setStatus(r, ROUTE_CANCELED, ROUTE_TEXT);
                    r.putAll(map("routeCanceledDate", b.get("finishedAt"), "routeCanceledTime", b.get("updatedAt")));
                    m.putAll(map("status", MOTORCYCLIST_AVAILABLE, "routeId", null));
                    event(dui, "RUTAS", "CANCELADAS");
                }
                return routeStatus(r, m);
            }
            case "PUT RouteDetail/RouteDetailStarted": {
                Map<String, Object> o = order(m, b);
                long s = num(o.get("idStatus"));
                if (s != ORDER_COMPLETED && s != ORDER_CANCELED && s != ORDER_CANCELED_CALL) {
                    setStatus(o, ORDER_IN_ROUTE, ORDER_TEXT);
                    o.putAll(map("startingDate", b.get("date"), "startingTime", b.get("time")));
                    Map<String, Object> r = routes.get(num(b.get("idRoute")));
                    if (num(r.get("idStatus")) == ROUTE_MERCH_CONFIRMED) {
                        setStatus(r, ROUTE_STARTED, ROUTE_TEXT);
                        r.putAll(map("routeStartedDate", b.get("date"), "routeStartedTime", b.get("time")));
                    }
                    m.put("status", MOTORCYCLIST_IN_ROUTE);
                }
                return ok("Pedido iniciado", map("routeDetailStarted", b, "orderStatus", o.get("idStatus"), "statusMotorcyclist", m.get("status")));
            }
            case "PUT RouteDetail/TogglePauseResumeRouteDetail": {
                Map<String, Object> o = order(m, b);
                long s = num(b.get("idStatus"));
                setStatus(o, (int) s, ORDER_TEXT);
                if (s == ORDER_PAUSED) event(dui, "PAUSAS", motive(b.get("idMotive")));
                return ok(s == ORDER_PAUSED ? "Pedido en pausa" : "Pedido reanudado", map("statusOrder", s));
            }
            case "PUT RouteDetail/FinishRouteDetail": {
                Map<String, Object> o = order(m, b);
                setStatus(o, ORDER_COMPLETED, ORDER_TEXT);
                event(dui, "PEDIDOS", "COMPLETOS");
                return ok("Pedido finalizado", map("noOrder", o.get("noOrder"), "idStatus", ORDER_COMPLETED, "endDate", b.get("finishedAt"), "endTime", b.get("updatedAt")));
            }
            case "PUT RouteDetail/DeclineRouteDetail": {
                Map<String, Object> o = order(m, b);
                setStatus(o, ORDER_CANCELED, ORDER_TEXT);
                event(dui, "PEDIDOS", "CANCELADOS");
                b.put("idOrder", o.get("noOrder"));
                return ok("Pedido cancelado", map("declineRouteDetail", b, "statusOrder", ORDER_CANCELED, "statusMotorcyclist", m.get("status")));
            }
            default:
                throw new Refused(404, "No existe " + call);
        }
    }

    private Object login(Map<String, String> q) {
        Map<String, Object> m = motorcyclists.get(q.get("dui"));
        if (m == null || !Objects.equals(m.get("password"), q.get("pass"))) throw new Refused(401, "DUI o contraseña incorrectos");
        String token = UUID.randomUUID().toString();
        tokens.put(token, q.get("dui"));
        m.put("idDevice", q.get("idDevice"));
        if (num(m.get("status")) == MOTORCYCLIST_OFFLINE) m.put("status", MOTORCYCLIST_AVAILABLE);
        event(q.get("dui"), "SESION", "LOGIN");
        return ok("Bienvenido " + m.get("name"), map("token", token, "status", String.valueOf(num(m.get("status"))), "nombre", m.get("name"),
                "ordersdelivered", todays(q.get("dui"), "PEDIDOS", "COMPLETOS").size(), "store", m.get("store"),
                "groupStore", m.get("groupStore"), "updateTime", now(), "whatsappCC", m.get("whatsappCC"), "contactCC", m.get("contactCC"),
                "routeId", m.get("routeId"), "userId", q.get("dui"), "deviceId", q.get("idDevice")));
    }

    private List<Object> summary(String dui) {
        List<Map<String, Object>> in = todays(dui, "SESION", "LOGIN"), out = todays(dui, "SESION", "LOGOUT");
        int done = todays(dui, "PEDIDOS", "COMPLETOS").size(), canceled = todays(dui, "PEDIDOS", "CANCELADOS").size();
        String login = in.isEmpty() ? "--:--:--" : (String) in.get(0).get("time");
        String logout = out.isEmpty() ? "--:--:--" : (String) out.get(out.size() - 1).get("time");
        long minutes = in.isEmpty() ? 0 : Duration.between(LocalTime.parse(login), out.isEmpty() ? LocalTime.now() : LocalTime.parse(logout)).toMinutes();
        List<Object> list = new ArrayList<>(List.of(item("SESION", "LOGIN", login), item("SESION", "LOGOUT", logout),
                item("SESION", "ACTIVIDAD TOTAL", String.format("%dh %02dm", minutes / 60, minutes % 60)),
                item("PEDIDOS", "COMPLETOS", done), item("PEDIDOS", "CANCELADOS", canceled),
                item("RUTAS", "COMPLETADAS", todays(dui, "RUTAS", "COMPLETADAS").size()),
                item("RUTAS", "CANCELADAS", todays(dui, "RUTAS", "CANCELADAS").size()),
                item("INDICADORES", "PEDIDOS KPI", done + "/" + (done + canceled)),
                item("LOGROS", "MENSAJE", done > 0 ? "Buen trabajo, llevas " + done + " pedidos entregados" : "Aun no has entregado pedidos hoy"),
                item("LOGROS", "ICONO", done > 0 ? "ic_happy" : "ic_smile")));
        Map<Object, Integer> pauses = new LinkedHashMap<>();
        for (Map<String, Object> e : todays(dui, "PAUSAS", null)) pauses.merge(e.get("eventType"), 1, Integer::sum);
        pauses.forEach((type, n) -> list.add(item("PAUSAS", type, n)));
        return list;
    }

    // ---- helpers ----

    private void complete(Map<String, Object> r, Object date, Object time) {
        setStatus(r, ROUTE_COMPLETED, ROUTE_TEXT);
        r.putAll(map("endDate", date, "endTime", time));
        motorcyclists.get(r.get("idMotorcyclist")).put("status", MOTORCYCLIST_WAITING_LIQUIDATION);
        event((String) r.get("idMotorcyclist"), "RUTAS", "COMPLETADAS");
    }

    private Map<String, Object> ownRoute(Map<String, Object> m, Map<String, Object> b) {
        Map<String, Object> r = routes.get(num(b.get("idRoute")));
        if (r == null || !Objects.equals(r.get("idMotorcyclist"), m.get("dui"))) fail("La ruta no esta asignada a este motorista");
        return r;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> order(Map<String, Object> m, Map<String, Object> b) {
        for (Object o : (List<Object>) ownRoute(m, b).get("detailRequests"))
            if (Objects.equals(((Map<String, Object>) o).get("noOrder"), b.get("noOrder"))) return (Map<String, Object>) o;
        fail("El pedido no existe en la ruta");
        return null;
    }

    @SuppressWarnings("unchecked")
    private String motive(Object id) {
        for (Object list : motives.values())
            for (Object mo : (List<Object>) list)
                if (id != null && num(((Map<String, Object>) mo).get("idMotive")) == num(id)) return (String) ((Map<String, Object>) mo).get("description");
        return "OTRO";
    }

    private void event(String dui, String area, String type) {
        events.add(map("dui", dui, "date", today(), "time", now(), "area", area, "eventType", type));
    }

    private List<Map<String, Object>> todays(String dui, String area, String type) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> e : events)
            if (e.get("dui").equals(dui) && e.get("date").equals(today()) && e.get("area").equals(area) && (type == null || type.equals(e.get("eventType"))))
                found.add(e);
        return found;
    }

    private static Map<String, Object> item(String area, Object type, Object value) {
        return map("area", area, "eventType", type, "value", String.valueOf(value));
    }

    private static Map<String, Object> statusData(Map<String, Object> m) {
        return map("idMotorcyclist", m.get("dui"), "statusMotorcyclist", m.get("status"));
    }

    private static Map<String, Object> routeStatus(Map<String, Object> r, Map<String, Object> m) {
        return ok("Ruta " + String.valueOf(r.get("descriptionStatus")).toLowerCase(), map("idRoute", r.get("idRoute"), "idMotorcyclist", m.get("dui"), "statusRoute", r.get("idStatus"), "statusMotorcyclist", m.get("status")));
    }

    private static void setStatus(Map<String, Object> o, int status, String[] text) {
        o.put("idStatus", status);
        o.put("descriptionStatus", status < text.length ? text[status] : null);
    }

    private static Map<String, Object> ok(String message, Object data) {
        return map("result", 1, "message", message, "statusCode", 200, "data", data);
    }

    private static void fail(String message) {
        throw new Refused(200, message);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static long num(Object o) {
        return o instanceof Number n ? n.longValue() : o == null ? 0 : Long.parseLong(o.toString());
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private static String now() {
        return LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            q.put(URLDecoder.decode(i < 0 ? p : p.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), UTF_8));
        }
        return q;
    }

    /** Copies JSON maps/lists into mutable ones, turning whole-number doubles into longs. */
    private static Object norm(Object o) {
        if (o instanceof Double d && d == Math.rint(d) && !d.isInfinite()) return d.longValue();
        if (o instanceof Map<?, ?> map) {
            Map<String, Object> m = new LinkedHashMap<>();
            map.forEach((k, v) -> m.put((String) k, norm(v)));
            return m;
        }
        if (o instanceof List<?> list) {
            List<Object> l = new ArrayList<>();
            list.forEach(v -> l.add(norm(v)));
            return l;
        }
        return o;
    }
}

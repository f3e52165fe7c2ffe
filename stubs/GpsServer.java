/*
 * Stand-in for the GPS position server that the app sends its fixes to, which can't be had here.
 * Run it as it is: java stubs/GpsServer.java [port]   (8765 by default, where D.GPS_HTTP_URL points)
 * It counts the updates of each phone by IMEI, prints a line for each update and answers 200.
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

public class GpsServer
{
    public static void main(String[] args) throws Exception
    {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Map<String, Integer> updates = new HashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/gps", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] field = pair.split("=", 2);
                query.put(field[0], field.length > 1 ? field[1] : "");
            }
            String imei = query.getOrDefault("imei", "unknown");
            synchronized (updates) {
                int count = updates.merge(imei, 1, Integer::sum);
                System.out.println("imei " + imei + " lat " + query.get("lat") + " lon " + query.get("lon")
                        + " speed " + query.get("speed") + " km/h, update " + count);
            }
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.out.println("GPS server stand-in listening on port " + port + ", path /gps");
    }
}

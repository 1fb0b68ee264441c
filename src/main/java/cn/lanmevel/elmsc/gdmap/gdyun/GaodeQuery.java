/*
 * Each public sign/params pair builds the same sorted parameter map from base plus the fields for
 * its action. sign joins the raw values, appends PRIVATE_KEY and takes the MD5 as lowercase hex.
 * query joins the URL-encoded values and appends "&sig=". For example, around with center
 * "116.4,39.9" and page 1 is signed over
 * "center=116.4,39.9&key=…&limit=20&page=1&radius=50000&tableid=…" plus the private key. It is
 * sent with the comma encoded as "%2C".
 */
package cn.lanmevel.elmsc.gdmap.gdyun;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * Query strings for the Amap Yuntu data search actions around?, local? and id?. Each request is
 * signed: sig = MD5 of the parameters sorted by name ("k1=v1&k2=v2...") followed by the private
 * key. The get*sign and get*params methods of one action must get the same inputs.
 */
public class GaodeQuery {

    private static final String KEY = "YOUR_AMAP_KEY";
    private static final String PRIVATE_KEY = "YOUR_AMAP_PRIVATE_KEY";
    /** Table of pickup sites (around, local and id queries). */
    private static final String SITE_TABLE_ID = "YOUR_SITE_TABLE_ID";
    /** Table of sub-stores (id queries for store orders). */
    private static final String STORE_TABLE_ID = "YOUR_STORE_TABLE_ID";
    /**
     * Sent as "radius" in around queries only.
     */
    private static final int RADIUS = 50000;
    /**
     * Rows per page, sent by around and city queries; id queries send no limit.
     */
    private static final int LIMIT = 20;

    private static Map<String, String> aroundParams(String center, int page) {
        Map<String, String> params = base(SITE_TABLE_ID);
        params.put("center", center);
        params.put("radius", String.valueOf(RADIUS));
        params.put("limit", String.valueOf(LIMIT));
        params.put("page", String.valueOf(page));
        return params;
    }

    private static Map<String, String> cityParams(String city, int page) {
        Map<String, String> params = base(SITE_TABLE_ID);
        params.put("city", city);
        // The city name is sent as both city and keywords.
        params.put("keywords", city);
        params.put("limit", String.valueOf(LIMIT));
        params.put("page", String.valueOf(page));
        return params;
    }

    private static Map<String, String> idParams(String tableId, String id) {
        Map<String, String> params = base(tableId);
        params.put("_id", id);
        return params;
    }

    public static String getsign(String center, int page) {
        return sign(aroundParams(center, page));
    }

    public static String getparams(String center, int page, String sign) {
        return query(aroundParams(center, page), sign);
    }

    public static String getCitysign(String city, int page) {
        return sign(cityParams(city, page));
    }

    public static String getCityparams(String city, int page, String sign) {
        return query(cityParams(city, page), sign);
    }

    public static String getIdsign(String id) {
        return sign(idParams(SITE_TABLE_ID, id));
    }

    public static String getIDparams(String id, String sign) {
        return query(idParams(SITE_TABLE_ID, id), sign);
    }

    public static String getIdStoresign(String id) {
        return sign(idParams(STORE_TABLE_ID, id));
    }

    public static String getIDStoreparams(String id, String sign) {
        return query(idParams(STORE_TABLE_ID, id), sign);
    }

    private static Map<String, String> base(String tableId) {
        // TreeMap keeps keys in alphabetical order, so join produces the same sorted text for both
        // the signature and the query.
        Map<String, String> params = new TreeMap<>();
        params.put("tableid", tableId);
        params.put("key", KEY);
        return params;
    }

    private static String join(Map<String, String> params, boolean encode) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // A null value becomes "k=" in both the signed and the sent text, so the two still
            // line up.
            String value = e.getValue() == null ? "" : e.getValue();
            sb.append(e.getKey()).append('=').append(encode ? encode(value) : value);
        }
        return sb.toString();
    }

    private static String query(Map<String, String> params, String sign) {
        // sig is added last, outside the sorted map, and is not encoded; hex digits need no
        // encoding.
        return join(params, true) + "&sig=" + sign;
    }

    private static String sign(Map<String, String> params) {
        try {
            // The signature covers the raw values while the query carries encoded ones; for
            // example, "a b" is signed as "a b" but sent as "a+b".
            byte[] digest = MessageDigest.getInstance("MD5").digest((join(params, false) + PRIVATE_KEY).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes the byte unsigned, so -1 prints as "ff"; 16 MD5 bytes
                // give 32 hex characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // MD5 and UTF-8 are required on every Java platform, so the checked exceptions are
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}

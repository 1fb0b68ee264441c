// Stand-in for the shop's SMS gateway: generates verification codes and prints them instead of texting.
package cn.lanmevel.elmsc.server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

final class Sms {

    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    String send(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "/" + type, code);
        System.out.println("[sms] to " + phone + " (type " + type + "): 验证码 " + code);
        return code;
    }

    boolean check(String phone, String type, String code) {
        return code != null && code.equals(codes.get(phone + "/" + type));
    }

    void consume(String phone, String type) {
        codes.remove(phone + "/" + type);
    }

    String last(String phone, String type) {
        return codes.get(phone + "/" + type);
    }
}

/*
 * Static string helpers that check text against regexes, parse numbers and colours with fallback
 * values, hash text with MD5, and reshape URLs by parsing queries, replacing a parameter,
 * inserting a port or pulling out the host. Most helpers catch their own failures and return a
 * sentinel such as -3, 0, "" or the unchanged input. toInt, toLong and getMD5 log failures through
 * LogUtils. vdnUrl and replaceChannel use player configuration or caller-supplied lists to pick
 * the address that is actually played.
 */
package cntv.sdk.player.tool;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Patterns;

import cntv.sdk.player.config.CNPlayer;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 检验url中是否包含"?"参数，没有的话则添加，如果有的话以不同方式处理
     * @param str
     * @return
     */
    public static String addParams(String str) {
        // "a.com" becomes "a.com?", "a.com?x=1" becomes "a.com?x=1&", and a URL already ending in
        // "?" or "&" is left as is, so the result is always ready for "k=v" to be appended. str
        // must not be null.
        if (!str.contains("?")) {
            str += "?";
        } else if (str.contains("?") && (!str.endsWith("&") && !str.endsWith("?"))) {
            str += "&";
        }

        return str;
    }

    /**
     * 判断是否为手机号
     * @param number
     * @return
     */
    public static boolean isMobileNum(String number) {
        if (isEmpty(number)) return false;

        // The pattern is compiled on every call and must match all 11 characters: a leading 1
        // followed by ten digits, such as "13800000000".
        Pattern p = Pattern.compile("^1[0-9]{10}$");
        Matcher m = p.matcher(number);

        return m.matches();

    }

    /**
     * 判断是否为数字
     * @param value
     * @return boolean true:数字,false:非数字
     * @note 只能判断没有正负号的
     */
    public static boolean is09(String value) {
        if (isEmpty(value)) return false;

        String reg = "^[0-9]+$";

        // Only unsigned digit runs pass, so "-5" and "1.0" give false.
        return matches(value, reg);
    }

    /**
     * 判断是否字母数子
     * @param value 需要检测的内容，字符串形式
     * @return true:字母和数字,false:非
     */
    public static boolean isaZ09(String value) {
        if (isEmpty(value)) return false;

        Pattern p = Pattern.compile("^[a-zA-Z0-9]+$");
        Matcher m = p.matcher(value);

        return m.matches();

    }

    /**
     * 判断是否是字母数字下划线
     * @param value  需要检测的内容，字符串形式
     * @return true:字母数字下划线,false:非
     */
    public static boolean is_aZ09(String value) {
        if (isEmpty(value)) return false;

        String reg = "^[a-zA-Z0-9_]+$";

        return matches(value, reg);

    }

    /**
     * 校验值 value是否符合正则表达式 reg的内容,符合返回true
     * @param value:需要校验的值
     * @param reg:正则表达式
     * @return
     */
    public static boolean matches(String value, String reg) {
        // The whole value must match, not just a part of it. A new Pattern is compiled on every
        // call, and a null value throws.
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(value);
        return m.matches();
    }

    /**
     * 字符串转成整型
     * @param str
     * @return -1: 参数null, -2:为空, -3:解析错误
     */
    public static int toInt(String str) {
        if (str == null) return -1;
        // The sentinels are also valid parse results, so "-3" and an unparseable string both
        // return -3.
        if (TextUtils.isEmpty(str)) return -2;
        int result;
        try {
            // parseInt does not trim, so " 5" fails and returns -3.
            result = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            result = -3;
            LogUtils.e("Error", e.toString());
        }

        return result;
    }

    /**
     * 字符串转成长整型
     * @param str
     * @return 参数为null、为空或解析错误时返回0
     */
    public static Long toLong(String str) {
        // The blank check trims, but parsing does not, so " 5" fails, is logged and gives 0, the
        // same as null.
        if (str == null || "".equals(str.trim())) return 0L;
        Long result = 0L;
        try {
            result = Long.parseLong(str);
        } catch (NumberFormatException e) {
            LogUtils.e("Error", e.toString());
        }

        return result;
    }

    /**
     * 字符串解析成颜色值
     * @param color 颜色字符串，例如：#2284d5
     * @param defColor 默认颜色：解析错误后的颜色值,例如:0xFF2284d5
     */
    public static int toColor(String color, int defColor) {
        try {
            // "2284d5" is parsed as "#2284d5". A null or empty string throws inside the try, and
            // so does an unknown colour, and all of these return defColor.
            return Color.parseColor(color.charAt(0) != '#' ? "#" + color : color);
        } catch (Exception e) {
            return defColor;
        }
    }

    /**
     * 字符串数字过滤
     * @param str 需要过滤出数字的字符串
     * @return 过滤出的数字,没有数字时返回0
     */
    public static int filterNum(String str) {
        String regEx  = "[^0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        // Every non-digit is removed and the digits left are joined together, so "a1b23" gives
        // 123. A digit run past the int range, such as eleven digits, makes parseInt throw
        // NumberFormatException, which is not caught.
        String num = m.replaceAll("").trim();

        int numInt = 0;

        if (num != null && !"".equals(num)) {
            numInt = Integer.parseInt(num);
        }

        return numInt;
    }

    /**
     * 截取URL中"?"之后的Query内容
     * @param str URL
     * @return Query内容,没有时返回null
     */
    private static String truncateUrlPage(String str) {
        String parmString = null;
        // The whole URL is lowercased, so keys and values in the parsed map come out lowercased.
        // Only the part between the first and second "?" is kept: "u?a=1?b=2" gives "a=1".
        str = str.trim().toLowerCase();
        String[] arrSplit = str.split("[?]");
        if (str.length()>1) {
            if (arrSplit.length > 1) {
                if (arrSplit[1] != null) {
                    parmString = arrSplit[1].toString();
                }
            }
        }
        return parmString;
    }

    /**
     * url解析参数
     * @param URL
     * @return 参数名与参数值的映射
     */
    public static Map<String, String> URLRequest(String URL) {
        Map<String,String> mapRequest = new HashMap<>();
        String strUrlParam = truncateUrlPage(URL);
        if (strUrlParam == null) {
            return mapRequest;
        }

        String[] arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            // "a=b=c" keeps only "b". "a=" splits to ["a"], because trailing empty strings are
            // dropped, and is stored as "a" mapped to "". Empty pieces from "&&" are skipped. A
            // repeated key keeps its last value.
            String[] arrSplitEqual = strSplit.split("[=]");

            if (arrSplitEqual.length > 1) {
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);

            } else {
                if (!arrSplitEqual[0].isEmpty()) {
                    // 只有参数没有值，以空字符串作为值
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }

        return mapRequest;
    }

    /**
     * 字符串MD5加密
     * @param str 待处理的字符串
     * @return hax MD5值
     */
    public static String getMD5(String str) {
        if (TextUtils.isEmpty(str)) return "";
        // getBytes uses the platform default charset, so the hash depends on that encoding for
        // non-ASCII text.
        byte[] source = str.getBytes();
        char[] tchar = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
        String hax = "";

        MessageDigest messageDigest;
        try {
            messageDigest = java.security.MessageDigest.getInstance("MD5");
            messageDigest.update(source);
            byte[] tmp = messageDigest.digest();
            char[] chars = new char[32];
            int k = 0;
            for (int i = 0; i < 16; i++) {
                byte byte0 = tmp[i];
                // Each digest byte becomes two lowercase hex characters, high nibble first. ">>>"
                // binds tighter than "&", and the mask drops sign-extended bits, so the byte 0xA3
                // gives 'a' then '3'.
                chars[k++] = tchar[byte0 >>> 4 & 0xf];
                chars[k++] = tchar[byte0 & 0xf];
            }

            hax = new String(chars);

        } catch (NoSuchAlgorithmException e) {
            LogUtils.e("Error", e.toString());
        }


        // If MD5 is not available, "" is returned after logging.
        return hax;
    }

    /**
     * 将字符串从头截取指定长度
     * @param str: source string
     * @param end: length of truncation
     * @return 截取后的字符串,源字符串为空时返回空字符串
     */
    public static String substringBegin(String str, int end) {
        String sub = "";
        if (str != null && str.length() != 0) {
            // Math.min caps the length, so an end past the string returns the whole string. A
            // negative end throws StringIndexOutOfBoundsException.
            sub = str.substring(0, Math.min(str.length(), end));
        }
        return sub;
    }

    /**
     * 在原有的URL中添加端口
     * @param input: 为输入的URL
     * @return 添加端口后的URL,解析错误时返回空字符串
     */
    public static String insertUrlPort (String input) {
        try {
            String[] split = input.split("//");
            String[] split1 = split[1].split("/");
            boolean flag = TextUtils.equals("http:", split[0]);
            String parm = "";
            for (int i = 0; i < split1.length; i++) {
                if (i > 0) {
                    if (i != split1.length -1) {
                        parm = parm + split1[i] + "/";
                    } else {
                        parm = parm + split1[i];
                    }
                }
            }
            return split[0] + "//" + split1[0] + (flag ? ":8000/flv/" : ":8443/flv/") + parm;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 替换URL中指定参数的值
     * @param originalUrl: 为输入的原始URL
     * @param paramsName: 参数名
     * @param payload: 新的参数值,若含有"="则取其后的内容
     * @return 替换后的URL
     */
    public static String replaceUrlParams (String originalUrl,String paramsName, String payload) {
        String temp = originalUrl;
        try {
            String newValue = payload;
            // A payload of "k=v" uses "v" as the new value. A payload with no "=" is used as it
            // is. A null payload throws inside the try, and the URL comes back unchanged.
            int i = newValue.indexOf("=");
            if (i!= -1 && i+1 <= newValue.length()) {
                newValue = newValue.substring(i + 1);
            }
            String searchKey = paramsName + "=";
            // This is the first occurrence of "name=" at the start of the URL or right after '?'
            // or '&', so the end of a longer key such as "xname=" is skipped.
            int index = originalUrl.indexOf(searchKey);
            while (index > 0 && originalUrl.charAt(index - 1) != '?' && originalUrl.charAt(index - 1) != '&') {
                index = originalUrl.indexOf(searchKey, index + 1);
            }
            if (index != -1) {
                StringBuilder sb = new StringBuilder();
                sb.append(originalUrl.substring(0, index));
                sb.append(searchKey);
                sb.append(newValue);

                // The old value is replaced up to the next "&". For example, ("a?x=1&y=2", "x",
                // "9") gives "a?x=9&y=2". With no "&" after the key, everything after the old
                // value's start is dropped. If the key is not found, the URL is returned unchanged
                // and no parameter is added.
                int nextParamIndex = originalUrl.indexOf("&", index);
                if (nextParamIndex != -1) {
                    sb.append(originalUrl.substring(nextParamIndex));
                }
                temp = sb.toString();
            }
        } catch (Exception e) {
        }
        return temp;
    }

    /**
     * vdn替换测试地址
     * @param str
     * @return
     */
    public static String vdnUrl (String str) {
        // A non-empty test VDN address from CNPlayer overrides the address passed in.
        return !TextUtils.isEmpty(CNPlayer.INSTANCE.getTestVdnUlr()) ? CNPlayer.INSTANCE.getTestVdnUlr() : str;
    }

    public static String getHost(String vdnUrl) {
        String host = "";
        try {
            if (vdnUrl != null && !vdnUrl.isEmpty()) {
                host = vdnUrl.replaceAll("^https?://","");
                host = host.substring(0,host.indexOf("/")) + "_";
            }
        } catch (Exception e) {
            host = "";
        }
        return host;
    }

    public static String getUrlFromString(String message) {
        String url = "";
        Pattern compile = Patterns.WEB_URL;
        Matcher matcher = compile.matcher(message);
        // The first web URL found in the message is returned. If none is found, the whole message
        // is returned.
        if (matcher.find()) {
            String g = matcher.group(0);
            url = g;
        } else {
            url = message;
        }

        return url;
    }

    /**
     * 是否替换频道
     * @param tsList 需要替换的url列表
     * @param channel 频道编码
     * @return 替换后的列表中的随机一个,列表为空或发生异常时返回空字符串
     */
    public static String replaceChannel(List<String> tsList, String channel,Random random) {
        String playerUrl = "";
        try {
            if (tsList == null || tsList.size() == 0) return playerUrl;
            // One entry is picked at random, and only the literal "${channel}" placeholder is
            // filled in. A null entry or a null channel makes a call throw, and the result is "".
            playerUrl = tsList.get(random.nextInt(tsList.size()));
            if (playerUrl.contains("${channel}"))
                playerUrl = playerUrl.replace("${channel}", channel);
        } catch (Exception e) {
            playerUrl = "";
        }
        return playerUrl;
    }

    public static boolean isPlay0Error009(String errorStr) {
        // This is an exact string comparison against four fixed codes, so " 2" or "02" do not
        // match. A null errorStr throws.
        return errorStr.equals("2") || errorStr.equals("3") || errorStr.equals("4") || errorStr.equals("21");
    }

    /**
     * 去除字符串中影响json解析的字符
     * @param errorMsg
     */
    public static String toGoodJsonStr(String errorMsg) {
        if (TextUtils.isEmpty(errorMsg)) {
            return "";
        }
        // Characters are removed rather than escaped: quotes, backslashes, slashes, control
        // characters, apostrophes and colons. So a:"b" becomes ab.
        return errorMsg.replace("\"", "").replace("\\", "").replace("/", "").replace("\b", "")
                .replace("\f", "").replace("\n", "").replace("\r", "").replace("\t", "")
                .replace("'", "").replace(":","");
    }

}

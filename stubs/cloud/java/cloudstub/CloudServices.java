/*
 * Part of the stand-in for the CircleFit cloud (see CloudServer): the services behind
 * WS_SQLNoEncrypt.php, one per SVC_ID the app sends. Users, third-party links, goals and goal history,
 * workout sessions, body records, workout programs and class bookings are kept in memory for as long as
 * the server runs; day, month and year totals, goal sums and workout days are computed from the stored
 * sessions. Facilities, bulletins and classes come from the data file (GymData).
 * Each answer is a reply code (sMSG) the request's own code contains, with rows of string values, or
 * sMSG "ERR" with [{"MSG": text}] for a refusal the app shows.
 */
package cloudstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

final class CloudServices {

    /** An answer: the reply code and the rows of the inner data list. */
    static final class Reply {
        final String sMSG;
        final List<Map<String, String>> rows;

        Reply(String sMSG, List<Map<String, String>> rows) {
            this.sMSG = sMSG;
            this.rows = rows;
        }
    }

    /** A refusal, read by the app from data[0].MSG. */
    private static final class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    /** The app's date-time format (GMT); the hour may be one or two digits. */
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd H:mm:ss", Locale.US);
    private static final DateTimeFormatter FULL_DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("H:mm:ss", Locale.US);

    private static final String[] PROFILE = {"LOV_TV", "MY_PAG", "MY_PAG_OF", "USR_NAM", "USR_MAL", "USR_BIR",
            "USR_HIG", "USR_SEX", "WEI_UNT", "USR_WEI", "BDY_FAT", "USE_T", "USE_E", "USE_B", "USE_R"};
    /** UPD_USR_BSC03 field -> profile field. */
    private static final String[][] PROFILE_UPDATE = {{"sLOV_TV", "LOV_TV"}, {"sMY_PAG", "MY_PAG"},
            {"sMY_PAG_OF", "MY_PAG_OF"}, {"sUSR_NAM", "USR_NAM"}, {"dUSR_BIR", "USR_BIR"}, {"fUSR_HIG", "USR_HIG"},
            {"sUSR_SEX", "USR_SEX"}, {"sWEI_UNT", "WEI_UNT"}, {"sUSR_WEI", "USR_WEI"}, {"fBDY_FAT", "BDY_FAT"},
            {"iUSE_T", "USE_T"}, {"iUSE_E", "USE_E"}, {"iUSE_B", "USE_B"}, {"iUSE_R", "USE_R"}};
    private static final String[] LINK = {"USR_SEQ", "TRD_PTY_APP", "TRD_PTY_ID", "TRD_PTY_PW", "TRD_OF"};
    private static final String[] GOAL = {"GOL_SEQ", "GOL_ITM", "GOL_TYP", "GOL_DAT_1", "GOL_DAT_2", "GOL_STR_DT",
            "USR_WEI", "GOL_TAG", "GOL_STS"};
    private static final String[] HISTORY = {"GOL_SEQ", "USR_SEQ", "GOL_ITM", "GOL_TYP", "GOL_DAT_1", "GOL_DAT_2",
            "GOL_STR_DT", "USR_WEI", "NOW_WEI", "GOL_WEI", "GOL_STS", "GOL_RST", "END_TIM", "GOL_CLS_LVL"};
    private static final String[] SESSION = {"USR_SEQ", "END_WKO_SEQ", "MCH_TYP", "EXC_MDL", "CRE_DT", "DRT_TIM",
            "AVG_PAC", "RUN_DST", "COS_CAL", "AVG_HRT_RAT", "AVG_WAT", "EXC_MDL_NAM"};

    private final GymData gym;
    private final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    private final List<Map<String, String>> links = new ArrayList<>();
    private final List<Map<String, String>> goals = new ArrayList<>();
    private final List<Map<String, String>> history = new ArrayList<>();
    private final List<Map<String, String>> sessions = new ArrayList<>();
    private final List<Map<String, String>> bodies = new ArrayList<>();
    private final List<Map<String, String>> programs = new ArrayList<>();
    private final List<Map<String, String>> bookings = new ArrayList<>();
    private int lastId;

    CloudServices(GymData gym) {
        this.gym = gym;
    }

    /**
     * Answers one request. A request that cannot be read throws (the server then answers code 0).
     * photoUrl is the address photo names are appended to.
     */
    synchronized Reply call(String svcId, JsonObject in, String photoUrl) {
        try {
            switch (svcId) {
                // accounts
                case "CHK_LGI04": return login(in);
                case "SEN_MAL_PW02": return forgotPassword(in);
                case "INS_USR_BSC04": return signUp(in);
                case "GET_USR_BSC05": return profile(in);
                case "UPD_USR_BSC03": return updateProfile(in);
                case "UPD_MDF_PW01": return changePassword(in);
                case "GET_TRD_TKN03": return links(in);
                case "DB_TRD_SET03": return setLink(in);
                // goals
                case "GET_EXC_GOL05": return goals(in);
                case "DB_EXC_GOL04": return setGoal(in);
                case "GET_EW_SUM_HIS06": return goalSums(in);
                case "GET_END_WRK_FQC02": return workoutDays(in);
                case "GET_EXC_GOL_TGE01": return goalHistory(in);
                case "DB_EXC_GOL_TGE02": return setGoalHistory(in);
                // sessions
                case "GET_EXC_REC07": return sessions(in);
                case "INS_END_WKO_REC04": return addSession(in);
                case "DEL_END_WKO_REC01": return deleteSession(in);
                case "GET_EW_YER06": return totals(in, "SQ1", 4, "", "");
                case "GET_EW_MON07": return totals(in, "TQ1", 7, s(in, "sSTR_YM"), s(in, "sEND_YM"));
                case "GET_EW_DAY03": return totals(in, "SQ1", 10, s(in, "sSTR_MON"), s(in, "sEND_MON"));
                // body
                case "DB_BDY_IDX_REC06": return addBody(in);
                case "GET_BDY_IDX_REC02": return latestBody(in);
                case "GET_BDY_HIS06": return bodyHistory(in);
                // workout programs
                case "GET_WRK_NAM02": return programs(in);
                case "GET_WRK_ITV_SET02": return intervals(in);
                case "INS_WRK_ITV_SET04": return addProgram(in);
                case "UPD_WRK_ITV_SET02": return editProgram(in);
                case "DEL_WRK_ITV_SET02": return deleteProgram(in);
                // gym
                case "GET_GYM_NAM02": return facility(in);
                case "GET_BLT_BOD_LST03": return bulletins(in);
                case "GET_BLT_BOD02": return bulletin(in, photoUrl);
                case "WEB_GET_CLS_SUC05": return timetable(in, photoUrl);
                case "GET_CLS_BSC05": return classDetail(in, photoUrl);
                case "GET_GYM_BKI05": return bookings(in, photoUrl);
                case "INS_BKG_CLS01": return book(in);
                case "DEL_BKG_CLS02": return cancelBooking(in);
                default: throw new IllegalArgumentException("unknown SVC_ID " + svcId);
            }
        } catch (Refusal refusal) {
            return new Reply("ERR", rows(row("MSG", refusal.getMessage())));
        }
    }

    // ---------------------------------------------------------------- accounts

    private Reply login(JsonObject in) {
        Map<String, String> user = byLogin(s(in, "sUSR_ID"));
        if (user == null || !user.get("USR_PW").equals(s(in, "sUSR_PW"))) {
            throw new Refusal("Account or Password Error");
        }
        return new Reply("SQ1", rows(pick(user, "USR_SEQ", "USR_NAM")));
    }

    private Reply forgotPassword(JsonObject in) {
        Map<String, String> user = byLogin(s(in, "sUSR_ID"));
        if (user == null) {
            throw new Refusal("Account Error");
        }
        // The mail the cloud would send.
        System.out.println("cloud stand-in: mail to " + user.get("USR_MAL") + ": your CircleFit password is "
                + user.get("USR_PW"));
        return new Reply("SQ1", rows(pick(user, "USR_SEQ")));
    }

    private Reply signUp(JsonObject in) {
        String login = s(in, "sUSR_ID");
        if (byLogin(login) != null) {
            throw new Refusal("Account already exists");
        }
        Map<String, String> user = row("USR_SEQ", newId(), "USR_ID", login, "USR_PW", s(in, "sUSR_PW"),
                "LOV_TV", "", "MY_PAG", "", "MY_PAG_OF", "", "USR_NAM", s(in, "sUSR_NAM"),
                "USR_MAL", s(in, "sUSR_MAL"), "USR_BIR", s(in, "dUSR_BIR"), "USR_HIG", s(in, "fUSR_HIG"),
                "USR_SEX", s(in, "sUSR_SEX"), "WEI_UNT", s(in, "sWEI_UNT"), "USR_WEI", s(in, "sUSR_WEI"),
                "BDY_FAT", s(in, "fBDY_FAT"), "USE_T", "0", "USE_E", "0", "USE_B", "0", "USE_R", "0");
        users.put(user.get("USR_SEQ"), user);
        return new Reply("TM1", rows(pick(user, "USR_ID")));
    }

    private Reply profile(JsonObject in) {
        return new Reply("SQ1", rows(pick(user(in), PROFILE)));
    }

    private Reply updateProfile(JsonObject in) {
        Map<String, String> user = user(in);
        for (String[] field : PROFILE_UPDATE) {
            // The app sends "null" for a value it does not have: that value is kept.
            if (in.has(field[0]) && !"null".equals(s(in, field[0]))) {
                user.put(field[1], s(in, field[0]));
            }
        }
        return new Reply("SM1", rows(pick(user, "USR_SEQ")));
    }

    private Reply changePassword(JsonObject in) {
        Map<String, String> user = user(in);
        if (!user.get("USR_PW").equals(s(in, "sUSR_PW"))) {
            throw new Refusal("Password Error");
        }
        user.put("USR_PW", s(in, "sNEW_USR_PW"));
        return new Reply("TM1", rows(pick(user, "USR_SEQ", "USR_NAM")));
    }

    private Reply links(JsonObject in) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> link : of(links, user(in))) {
            rows.add(pick(link, LINK));
        }
        return new Reply("SQ1", rows);
    }

    private Reply setLink(JsonObject in) {
        Map<String, String> user = user(in);
        Map<String, String> link = find(links, "USR_SEQ", user.get("USR_SEQ"), "TRD_PTY_APP", s(in, "sTRD_PTY_APP"));
        if (link == null) {
            link = row("USR_SEQ", user.get("USR_SEQ"), "TRD_PTY_APP", s(in, "sTRD_PTY_APP"));
            links.add(link);
        }
        link.put("TRD_PTY_ID", s(in, "sTRD_PTY_ID"));
        link.put("TRD_PTY_PW", s(in, "sTRD_PTY_PW"));
        link.put("TRD_TKN", s(in, "sTRD_TKN"));
        link.put("TRD_OF", s(in, "sTRD_OF"));
        return new Reply("TM1", rows(pick(link, LINK)));
    }

    // ---------------------------------------------------------------- goals

    private Reply goals(JsonObject in) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> goal : of(goals, user(in))) {
            if ("O".equals(goal.get("GOL_STS")) || "K".equals(goal.get("GOL_STS"))) {
                rows.add(pick(goal, GOAL));
            }
        }
        return new Reply("SQ1", rows);
    }

    /** Adds (no iGOL_SEQ), deletes (sGOL_STS "D") or rewrites a goal. */
    private Reply setGoal(JsonObject in) {
        String userSeq = user(in).get("USR_SEQ");
        String id = s(in, "iGOL_SEQ");
        Map<String, String> goal;
        if (id.isEmpty()) {
            goal = row("USR_SEQ", userSeq, "GOL_SEQ", newId());
            goals.add(goal);
        } else {
            goal = find(goals, "USR_SEQ", userSeq, "GOL_SEQ", id);
            if ("D".equals(s(in, "sGOL_STS"))) {
                goals.remove(goal);
                return new Reply("TM1", rows(row("USR_SEQ", userSeq, "GOL_SEQ", id)));
            }
            if (goal == null) {
                throw new Refusal("Goal not found");
            }
        }
        goal.put("GOL_ITM", s(in, "sGOL_ITM"));
        goal.put("GOL_TYP", s(in, "sGOL_TYP"));
        goal.put("GOL_DAT_1", s(in, "sGOL_DAT_1"));
        goal.put("GOL_DAT_2", s(in, "sGOL_DAT_2"));
        goal.put("GOL_STR_DT", s(in, "dGOL_STR_DT"));
        goal.put("USR_WEI", s(in, "sUSR_WEI"));
        goal.put("GOL_TAG", s(in, "sGOL_TAG"));
        goal.put("GOL_STS", s(in, "sGOL_STS"));
        goal.put("END_TIM", s(in, "dEND_TIM"));
        return new Reply("TM1", rows(pick(goal, "USR_SEQ", "GOL_SEQ")));
    }

    /** Distance, calorie and time totals of the sessions of one kind (A = all) on local days dSTD_DT..dEND_DT. */
    private Reply goalSums(JsonObject in) {
        Map<String, String> user = user(in);
        int hours = hours(in);
        LocalDate from = LocalDate.parse(s(in, "dSTD_DT"));
        LocalDate to = LocalDate.parse(s(in, "dEND_DT"));
        String kind = s(in, "sEXC_MDL");
        double km = 0;
        double kcal = 0;
        long seconds = 0;
        for (Map<String, String> session : of(sessions, user)) {
            LocalDate day = localTime(session, hours).toLocalDate();
            if (!day.isBefore(from) && !day.isAfter(to) && ("A".equals(kind) || kind.equals(session.get("EXC_MDL")))) {
                km += number(session.get("RUN_DST"));
                kcal += number(session.get("COS_CAL"));
                seconds += seconds(session.get("DRT_TIM"));
            }
        }
        long days = Math.max(1, ChronoUnit.DAYS.between(from, to) + 1);
        return new Reply("TQ1", rows(row("USR_SEQ", user.get("USR_SEQ"), "TTL_DRT", duration(seconds),
                "TTL_DST", text(km), "TTL_CAL", text(kcal), "AVG_CAL", text(kcal / days), "AVG_DST", text(km / days))));
    }

    /** The local days dSTR_DT..dEND_DT with at least one session. */
    private Reply workoutDays(JsonObject in) {
        Map<String, String> user = user(in);
        int hours = hours(in);
        LocalDate from = LocalDate.parse(s(in, "dSTR_DT"));
        LocalDate to = LocalDate.parse(s(in, "dEND_DT"));
        TreeSet<LocalDate> days = new TreeSet<>();
        for (Map<String, String> session : of(sessions, user)) {
            LocalDate day = localTime(session, hours).toLocalDate();
            if (!day.isBefore(from) && !day.isAfter(to)) {
                days.add(day);
            }
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (LocalDate day : days) {
            rows.add(row("YM", day.toString()));
        }
        return new Reply("SQ1", rows);
    }

    /** Up to icnt finished goals that ended on or before dEND_TIM, latest first. */
    private Reply goalHistory(JsonObject in) {
        String until = s(in, "dEND_TIM");
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> entry : of(history, user(in))) {
            if (entry.get("END_TIM").compareTo(until) <= 0) {
                found.add(pick(entry, HISTORY));
            }
        }
        found.sort(Comparator.comparing((Map<String, String> entry) -> entry.get("END_TIM")).reversed());
        return new Reply("SQ1", first(found, Integer.parseInt(s(in, "icnt"))));
    }

    /** Records a finished goal (sGOL_STS "C") or deletes it (sGOL_STS "D"). */
    private Reply setGoalHistory(JsonObject in) {
        String userSeq = user(in).get("USR_SEQ");
        String id = s(in, "sGOL_SEQ");
        Map<String, String> entry = find(history, "USR_SEQ", userSeq, "GOL_SEQ", id);
        if ("D".equals(s(in, "sGOL_STS"))) {
            history.remove(entry);
            return new Reply("TM1", rows(row("GOL_SEQ", id)));
        }
        if (entry == null) {
            entry = row("USR_SEQ", userSeq, "GOL_SEQ", id);
            history.add(entry);
        }
        entry.put("GOL_ITM", s(in, "sGOL_ITM"));
        entry.put("GOL_TYP", s(in, "sGOL_TYP"));
        entry.put("GOL_DAT_1", s(in, "sGOL_DAT_1"));
        entry.put("GOL_DAT_2", s(in, "sGOL_DAT_2"));
        entry.put("GOL_STR_DT", s(in, "dGOL_STR_DT"));
        entry.put("USR_WEI", s(in, "sUSR_WEI"));
        entry.put("NOW_WEI", s(in, "sGOL_RST"));
        entry.put("GOL_WEI", s(in, "sGOL_DAT_1"));
        entry.put("GOL_STS", s(in, "sGOL_STS"));
        entry.put("GOL_RST", s(in, "sGOL_RST"));
        entry.put("END_TIM", s(in, "dEND_TIM"));
        entry.put("GOL_CLS_LVL", s(in, "sGOL_CLS_LVL"));
        return new Reply("FM1", rows(row("GOL_SEQ", id)));
    }

    // ---------------------------------------------------------------- sessions

    /** Up to iCNT sessions that started before dCRE_DT, latest first. */
    private Reply sessions(JsonObject in) {
        LocalDateTime before = dateTime(s(in, "dCRE_DT"));
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> session : of(sessions, user(in))) {
            if (dateTime(session.get("CRE_DT")).isBefore(before)) {
                found.add(pick(session, SESSION));
            }
        }
        found.sort(Comparator.comparing((Map<String, String> session) -> dateTime(session.get("CRE_DT"))).reversed());
        return new Reply("SQ1", first(found, Integer.parseInt(s(in, "iCNT"))));
    }

    private Reply addSession(JsonObject in) {
        Map<String, String> user = user(in);
        dateTime(s(in, "dCRE_DT"));
        Map<String, String> session = row("USR_SEQ", user.get("USR_SEQ"), "END_WKO_SEQ", newId(),
                "MCH_TYP", s(in, "sMCH_TYP"), "EXC_MDL", s(in, "sEXC_MDL"), "CRE_DT", s(in, "dCRE_DT"),
                "DRT_TIM", orZero(in, "sDRT_TIM"), "AVG_PAC", orZero(in, "sAVG_PAC"), "RUN_DST", orZero(in, "fRUN_DST"),
                "COS_CAL", orZero(in, "fCOS_CAL"), "AVG_HRT_RAT", orZero(in, "fAVG_HRT_RAT"),
                "AVG_WAT", orZero(in, "fAVG_WAT"), "EXC_MDL_NAM", s(in, "sEXC_MDL_NAM"));
        sessions.add(session);
        return new Reply("SM1", rows(pick(session, "USR_SEQ", "END_WKO_SEQ", "CRE_DT")));
    }

    private Reply deleteSession(JsonObject in) {
        String userSeq = user(in).get("USR_SEQ");
        sessions.remove(find(sessions, "USR_SEQ", userSeq, "END_WKO_SEQ", s(in, "iEND_WKO_SEQ")));
        return new Reply("SM1", rows(row("USR_SEQ", userSeq)));
    }

    /**
     * Year (keyLength 4), month (7) or day (10) totals of the sessions, by local time (GMT + sHOURS),
     * for the periods whose first from.length() characters lie in from..to.
     */
    private Reply totals(JsonObject in, String reply, int keyLength, String from, String to) {
        Map<String, String> user = user(in);
        int hours = hours(in);
        TreeMap<String, List<Map<String, String>>> periods = new TreeMap<>();
        for (Map<String, String> session : of(sessions, user)) {
            String day = localTime(session, hours).toLocalDate().toString();
            String range = day.substring(0, from.length());
            if (range.compareTo(from) >= 0 && range.compareTo(to) <= 0) {
                periods.computeIfAbsent(day.substring(0, keyLength), key -> new ArrayList<>()).add(session);
            }
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, String>>> period : periods.entrySet()) {
            double km = 0;
            double kcal = 0;
            long seconds = 0;
            List<Double> heartRates = new ArrayList<>();
            List<Double> watts = new ArrayList<>();
            for (Map<String, String> session : period.getValue()) {
                km += number(session.get("RUN_DST"));
                kcal += number(session.get("COS_CAL"));
                seconds += seconds(session.get("DRT_TIM"));
                addIfSet(heartRates, session.get("AVG_HRT_RAT"));
                addIfSet(watts, session.get("AVG_WAT"));
            }
            Map<String, String> row = keyLength == 4 ? row("USR_SEQ", user.get("USR_SEQ")) : row();
            row.put("YM", period.getKey());
            row.put("TTL_DRT", duration(seconds));
            row.put("TTL_CAL", text(kcal));
            row.put("TTL_DST", text(km));
            row.put("AVG_PAC", km > 0 ? duration(Math.round(seconds / km)) : "0");
            row.put("AVG_HRT_RAT", text(mean(heartRates)));
            row.put("AVG_WAT", text(mean(watts)));
            rows.add(row);
        }
        return new Reply(reply, rows);
    }

    // ---------------------------------------------------------------- body

    private Reply addBody(JsonObject in) {
        Map<String, String> user = user(in);
        dateTime(s(in, "dMSR_DT"));
        Map<String, String> record = row("USR_SEQ", user.get("USR_SEQ"), "MSR_DTE", s(in, "dMSR_DTE"),
                "MSR_DT", s(in, "dMSR_DT"), "MCH_TYP", s(in, "sMCH_TYP"));
        for (Map.Entry<String, JsonElement> field : in.entrySet()) {
            if (field.getKey().startsWith("f")) {
                // A value not measured comes as "" or "null" and is kept as "".
                String value = s(in, field.getKey());
                record.put(field.getKey().substring(1), "null".equals(value) ? "" : value);
            }
        }
        bodies.add(record);
        // The profile follows the latest measurement (the body-fat goal reads BDY_FAT from the profile).
        if (number(record.get("Weight")) > 0) {
            user.put("USR_WEI", record.get("Weight"));
        }
        if (number(record.get("BDY_FAT")) > 0) {
            user.put("BDY_FAT", record.get("BDY_FAT"));
        }
        return new Reply("TM1", rows(pick(record, "USR_SEQ", "MSR_DT")));
    }

    /** The latest record measured on or before the date dMSR_DTE. */
    private Reply latestBody(JsonObject in) {
        String until = s(in, "dMSR_DTE");
        Map<String, String> latest = null;
        for (Map<String, String> record : of(bodies, user(in))) {
            if (record.get("MSR_DTE").compareTo(until) <= 0
                    && (latest == null || !dateTime(record.get("MSR_DT")).isBefore(dateTime(latest.get("MSR_DT"))))) {
                latest = record;
            }
        }
        return new Reply("SQ1", latest == null ? rows() : rows(new LinkedHashMap<>(latest)));
    }

    /** Up to iCNT records before dMSR_DT that have the column rCOL, latest first, each with the count TTL_CNT. */
    private Reply bodyHistory(JsonObject in) {
        LocalDateTime before = dateTime(s(in, "dMSR_DT"));
        String column = s(in, "rCOL");
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> record : of(bodies, user(in))) {
            if (!dateTime(record.get("MSR_DT")).isAfter(before) && !"".equals(record.get(column))) {
                found.add(new LinkedHashMap<>(record));
            }
        }
        found.sort(Comparator.comparing((Map<String, String> record) -> dateTime(record.get("MSR_DT"))).reversed());
        for (Map<String, String> record : found) {
            record.put("TTL_CNT", Integer.toString(found.size()));
        }
        return new Reply("SQ1", first(found, Integer.parseInt(s(in, "iCNT"))));
    }

    // ---------------------------------------------------------------- workout programs

    private Reply programs(JsonObject in) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> program : of(programs, user(in))) {
            rows.add(pick(program, "WRK_ID", "MCH_TYP", "WRK_NAM"));
        }
        return new Reply("SQ1", rows);
    }

    private Reply intervals(JsonObject in) {
        Map<String, String> program = program(in);
        if (program == null) {
            return new Reply("SQ1", rows());
        }
        Map<String, String> row = row();
        for (int i = 1; i <= 50; i++) {
            row.put(interval(i), program.get(interval(i)));
        }
        return new Reply("SQ1", rows(row));
    }

    private Reply addProgram(JsonObject in) {
        if (program(in) != null) {
            throw new Refusal("N056");
        }
        Map<String, String> program = row("USR_SEQ", user(in).get("USR_SEQ"), "MCH_TYP", s(in, "sMCH_TYP"),
                "WRK_ID", s(in, "sWRK_ID"));
        fillProgram(program, in);
        programs.add(program);
        return new Reply("TM1", rows(pick(program, "USR_SEQ", "MCH_TYP", "WRK_ID")));
    }

    private Reply editProgram(JsonObject in) {
        Map<String, String> program = program(in);
        if (program == null) {
            throw new Refusal("Workout not found");
        }
        fillProgram(program, in);
        return new Reply("SM1", rows(pick(program, "USR_SEQ", "MCH_TYP", "WRK_ID")));
    }

    private Reply deleteProgram(JsonObject in) {
        programs.remove(program(in));
        return new Reply("SM1", rows(row("USR_SEQ", user(in).get("USR_SEQ"))));
    }

    /** The user's program of machine sMCH_TYP with id sWRK_ID, or null. */
    private Map<String, String> program(JsonObject in) {
        return find(programs, "USR_SEQ", user(in).get("USR_SEQ"), "MCH_TYP", s(in, "sMCH_TYP"), "WRK_ID", s(in, "sWRK_ID"));
    }

    private static void fillProgram(Map<String, String> program, JsonObject in) {
        program.put("WRK_NAM", s(in, "sWRK_NAM"));
        for (int i = 1; i <= 50; i++) {
            program.put(interval(i), s(in, "s" + interval(i)));
        }
    }

    private static String interval(int i) {
        return String.format(Locale.US, "ITV_%02d", i);
    }

    // ---------------------------------------------------------------- gym

    /** The facility of a code; an unknown code gives an empty list. */
    private Reply facility(JsonObject in) {
        GymData.Facility facility = gym.facility(s(in, "sACN_CMY"));
        return new Reply("SQ1", facility == null ? rows() : rows(row("ACN_ID", facility.code, "ACN_CMY", facility.code)));
    }

    /** Bulletins iCNT1..iCNT2 of the facility, latest first. */
    private Reply bulletins(JsonObject in) {
        GymData.Facility facility = gym.facility(s(in, "sACN_ID"));
        List<Map<String, String>> rows = new ArrayList<>();
        if (facility != null) {
            List<GymData.Bulletin> bulletins = new ArrayList<>(facility.bulletins);
            bulletins.sort(Comparator.comparingInt(bulletin -> bulletin.daysAgo));
            int from = Integer.parseInt(s(in, "iCNT1"));
            int to = Math.min(bulletins.size(), Integer.parseInt(s(in, "iCNT2")));
            for (int i = from; i < to; i++) {
                GymData.Bulletin bulletin = bulletins.get(i);
                rows.add(row("BLT_ID", bulletin.id, "BLT_TIL", bulletin.title, "BLT_AUC_DT", published(bulletin),
                        "H_FLG", bulletin.highlight));
            }
        }
        return new Reply("SQ1", rows);
    }

    private Reply bulletin(JsonObject in, String photoUrl) {
        GymData.Bulletin bulletin = gym.bulletin(s(in, "sBLT_ID"));
        if (bulletin == null) {
            throw new Refusal("Bulletin not found");
        }
        return new Reply("SQ1", rows(row("BLT_ID", bulletin.id, "BLT_TIL", bulletin.title, "BLT_SBT", bulletin.subtitle,
                "ACN_ID", bulletin.facility.code, "BLT_COT", bulletin.text, "BLT_AUC_DT", published(bulletin),
                "BLT_PHO", GymData.photoUrls(bulletin.photos, photoUrl), "BLT_UTB", bulletin.link)));
    }

    /** The facility's classes on the GMT dates dSTR_DT..dEND_DT. */
    private Reply timetable(JsonObject in, String photoUrl) {
        GymData.Facility facility = gym.facility(s(in, "sGYM_ID"));
        List<Map<String, String>> rows = new ArrayList<>();
        if (facility != null) {
            for (GymData.Occurrence occurrence : gym.occurrences(facility, null,
                    LocalDate.parse(s(in, "dSTR_DT")), LocalDate.parse(s(in, "dEND_DT")))) {
                GymData.GymClass gymClass = occurrence.gymClass;
                rows.add(row("CLS_SUC_DT", occurrence.start.toLocalDate().toString(), "CLS_ID", gymClass.id,
                        "CLS_NAM", gymClass.name, "CLS_TCH_NAM", gymClass.instructor,
                        "CLS_STR_TIM", occurrence.start.format(CLOCK), "CLS_END_TIM", occurrence.end.format(CLOCK),
                        "CLS_PHO", GymData.photoUrls(gymClass.photos, photoUrl)));
            }
        }
        return new Reply("SQ1", rows);
    }

    /** The coming dates of one class, each a row the app can book. */
    private Reply classDetail(JsonObject in, String photoUrl) {
        GymData.GymClass gymClass = gym.gymClass(s(in, "sCLS_ID"));
        if (gymClass == null) {
            throw new Refusal("Class not found");
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (GymData.Occurrence occurrence : gym.occurrences(gymClass.facility, gymClass, GymData.today(), LocalDate.MAX)) {
            rows.add(row("CLS_DEL", "0", "CLS_ID", gymClass.id, "CLS_NAM", gymClass.name,
                    "CLS_TCH_NAM", gymClass.instructor, "CLS_STR_TIM", occurrence.start.format(FULL_DATE_TIME),
                    "CLS_END_TIM", occurrence.end.format(FULL_DATE_TIME),
                    "CLS_PHO", GymData.photoUrls(gymClass.photos, photoUrl), "CLS_UTB", gymClass.link,
                    "CLS_BKG_MAX", Integer.toString(gymClass.capacity), "CLS_CTT", gymClass.content));
        }
        return new Reply("SQ1", rows);
    }

    /** The user's bookings at the facility sGYM_ID on the GMT dates dSTR_TIM..dEND_TIM. */
    private Reply bookings(JsonObject in, String photoUrl) {
        GymData.Facility facility = gym.facility(s(in, "sGYM_ID"));
        LocalDate from = LocalDate.parse(s(in, "dSTR_TIM"));
        LocalDate to = LocalDate.parse(s(in, "dEND_TIM"));
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> booking : of(bookings, user(in))) {
            GymData.GymClass gymClass = gym.gymClass(booking.get("CLS_ID"));
            LocalDateTime start = LocalDateTime.parse(booking.get("CLS_STR_TIM"), FULL_DATE_TIME);
            LocalDateTime end = LocalDateTime.parse(booking.get("CLS_END_TIM"), FULL_DATE_TIME);
            if (gymClass.facility == facility && !start.toLocalDate().isBefore(from) && !start.toLocalDate().isAfter(to)) {
                rows.add(row("CLS_DEL", "0", "BKG_SEQ", booking.get("BKG_SEQ"), "CLS_NAM", gymClass.name,
                        "CLS_SUC_DT", start.toLocalDate().toString(), "CLS_STR_TIM", start.format(CLOCK),
                        "CLS_END_TIM", end.format(CLOCK), "CLS_PHO", GymData.photoUrls(gymClass.photos, photoUrl),
                        "CLS_ID", gymClass.id, "CLS_TCH_NAM", gymClass.instructor,
                        "O_CLS_STR_TIM", booking.get("CLS_STR_TIM"), "READ_TAG", "0"));
            }
        }
        rows.sort(Comparator.comparing((Map<String, String> row) -> row.get("O_CLS_STR_TIM")));
        return new Reply("SQ1", rows);
    }

    /** Books class sCLS_ID on the date (from the timetable) or date-time (from the detail) dCLS_TIM. */
    private Reply book(JsonObject in) {
        String userSeq = user(in).get("USR_SEQ");
        GymData.GymClass gymClass = gym.gymClass(s(in, "sCLS_ID"));
        String time = s(in, "dCLS_TIM");
        LocalDate date = LocalDate.parse(time.substring(0, Math.min(10, time.length())));
        GymData.Occurrence chosen = null;
        if (gymClass != null) {
            for (GymData.Occurrence occurrence : gym.occurrences(gymClass.facility, gymClass, date, date)) {
                if (chosen == null && (time.length() <= 10 || occurrence.start.equals(dateTime(time)))) {
                    chosen = occurrence;
                }
            }
        }
        if (chosen == null) {
            throw new Refusal("Class not found");
        }
        String start = chosen.start.format(FULL_DATE_TIME);
        if (find(bookings, "USR_SEQ", userSeq, "CLS_ID", gymClass.id, "CLS_STR_TIM", start) != null) {
            throw new Refusal("Class already booked");
        }
        int booked = 0;
        for (Map<String, String> booking : bookings) {
            if (booking.get("CLS_ID").equals(gymClass.id) && booking.get("CLS_STR_TIM").equals(start)) {
                booked++;
            }
        }
        if (booked >= gymClass.capacity) {
            throw new Refusal("Class is full");
        }
        Map<String, String> booking = row("BKG_SEQ", newId(), "USR_SEQ", userSeq, "CLS_ID", gymClass.id,
                "CLS_STR_TIM", start, "CLS_END_TIM", chosen.end.format(FULL_DATE_TIME));
        bookings.add(booking);
        return new Reply("TM1", rows(pick(booking, "BKG_SEQ")));
    }

    private Reply cancelBooking(JsonObject in) {
        String userSeq = user(in).get("USR_SEQ");
        bookings.remove(find(bookings, "USR_SEQ", userSeq, "BKG_SEQ", s(in, "iBKG_SEQ")));
        return new Reply("SM1", rows(row("USR_SEQ", userSeq)));
    }

    private static String published(GymData.Bulletin bulletin) {
        return GymData.today().minusDays(bulletin.daysAgo).toString();
    }

    // ---------------------------------------------------------------- helpers

    private String newId() {
        return Integer.toString(++lastId);
    }

    private Map<String, String> byLogin(String login) {
        for (Map<String, String> user : users.values()) {
            if (user.get("USR_ID").equals(login)) {
                return user;
            }
        }
        return null;
    }

    /** The user iUSR_SEQ names. */
    private Map<String, String> user(JsonObject in) {
        Map<String, String> user = users.get(s(in, "iUSR_SEQ"));
        if (user == null) {
            throw new Refusal("User not found");
        }
        return user;
    }

    /** The rows of a table that belong to a user. */
    private static List<Map<String, String>> of(List<Map<String, String>> table, Map<String, String> user) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : table) {
            if (row.get("USR_SEQ").equals(user.get("USR_SEQ"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The first row of a table with the given key/value pairs, or null. */
    private static Map<String, String> find(List<Map<String, String>> table, String... keysAndValues) {
        for (Map<String, String> row : table) {
            boolean match = true;
            for (int i = 0; i < keysAndValues.length; i += 2) {
                match &= keysAndValues[i + 1].equals(row.get(keysAndValues[i]));
            }
            if (match) {
                return row;
            }
        }
        return null;
    }

    /** A request value as text ("" when absent). */
    private static String s(JsonObject in, String key) {
        JsonElement value = in.get(key);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** A numeric request value, "0" when the app sent none ("" or "null"). */
    private static String orZero(JsonObject in, String key) {
        String value = s(in, key);
        return value.isEmpty() || "null".equals(value) ? "0" : value;
    }

    private static int hours(JsonObject in) {
        String hours = s(in, "sHOURS");
        return hours.isEmpty() ? 0 : Integer.parseInt(hours);
    }

    /** A date-time "yyyy-MM-dd H:mm:ss", or a date "yyyy-MM-dd" taken as its midnight. */
    private static LocalDateTime dateTime(String text) {
        return text.length() <= 10 ? LocalDate.parse(text).atStartOfDay() : LocalDateTime.parse(text.trim(), DATE_TIME);
    }

    /** The local time of a session: its GMT time plus the device's offset. */
    private static LocalDateTime localTime(Map<String, String> session, int hours) {
        return dateTime(session.get("CRE_DT")).plusHours(hours);
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** Seconds of "HH:mm:ss" or "mm:ss"; "0" is none. */
    private static long seconds(String duration) {
        long seconds = 0;
        for (String part : duration.split(":")) {
            seconds = seconds * 60 + (long) number(part);
        }
        return seconds;
    }

    /** "HH:mm:ss", or "0" for none. */
    private static String duration(long seconds) {
        return seconds == 0 ? "0"
                : String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** A number with at most two decimals, "0" for none. */
    private static String text(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static void addIfSet(List<Double> values, String text) {
        if (number(text) != 0) {
            values.add(number(text));
        }
    }

    private static double mean(List<Double> values) {
        double sum = 0;
        for (double value : values) {
            sum += value;
        }
        return values.isEmpty() ? 0 : sum / values.size();
    }

    private static Map<String, String> row(String... keysAndValues) {
        Map<String, String> row = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    private static Map<String, String> pick(Map<String, String> from, String... keys) {
        Map<String, String> row = new LinkedHashMap<>();
        for (String key : keys) {
            row.put(key, from.get(key));
        }
        return row;
    }

    private static List<Map<String, String>> rows(Map<String, String> row) {
        List<Map<String, String>> rows = new ArrayList<>();
        rows.add(row);
        return rows;
    }

    private static List<Map<String, String>> rows() {
        return new ArrayList<>();
    }

    private static List<Map<String, String>> first(List<Map<String, String>> rows, int count) {
        return rows.size() > count ? new ArrayList<>(rows.subList(0, count)) : rows;
    }
}

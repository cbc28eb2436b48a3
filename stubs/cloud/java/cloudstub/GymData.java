/*
 * Part of the stand-in for the CircleFit cloud (see CloudServer): the gym content that the cloud's
 * operators kept and the app cannot create, read from the data file beside the server
 * (stubs/cloud/gym-data.json). The file holds
 *   photos      file name -> RGB colour of the placeholder image served at /service/tmpcall/photo/NAME
 *   facilities  each with its facility code (XXX-XX-XX), the span of its timetable around today
 *               (weeksBefore, weeksAfter), its bulletins (id, title, subtitle, text, link, highlight
 *               "1"/"0", daysAgo = age of the bulletin, photos) and its classes (id, name, instructor,
 *               content, link, capacity, photos, times = weekly day/start/end, GMT, "HH:mm").
 * The weekly times are laid out on the dates of the span, so the timetable has classes whenever it runs.
 */
package cloudstub;

import com.google.gson.Gson;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

final class GymData {

    Map<String, String> photos;
    List<Facility> facilities;

    static final class Facility {
        String code;
        int weeksBefore;
        int weeksAfter;
        List<Bulletin> bulletins;
        List<GymClass> classes;
    }

    static final class Bulletin {
        String id;
        String title;
        String subtitle;
        String text;
        String link;
        String highlight;
        int daysAgo;
        List<String> photos;
        transient Facility facility;
    }

    static final class GymClass {
        String id;
        String name;
        String instructor;
        String content;
        String link;
        int capacity;
        List<String> photos;
        List<Time> times;
        transient Facility facility;
    }

    static final class Time {
        String day;
        String start;
        String end;
    }

    /** One class on one date, GMT. */
    static final class Occurrence {
        final GymClass gymClass;
        final LocalDateTime start;
        final LocalDateTime end;

        Occurrence(GymClass gymClass, LocalDateTime start, LocalDateTime end) {
            this.gymClass = gymClass;
            this.start = start;
            this.end = end;
        }
    }

    static GymData load(File file) throws IOException {
        GymData data;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, GymData.class);
        }
        for (Facility facility : data.facilities) {
            for (Bulletin bulletin : facility.bulletins) {
                bulletin.facility = facility;
            }
            for (GymClass gymClass : facility.classes) {
                gymClass.facility = facility;
            }
        }
        return data;
    }

    static LocalDate today() {
        return LocalDate.now(ZoneOffset.UTC);
    }

    /** The facility of a code as typed in the app, with or without its dashes; null when none. */
    Facility facility(String code) {
        for (Facility facility : facilities) {
            if (facility.code.replace("-", "").equals(code.replace("-", "").trim())) {
                return facility;
            }
        }
        return null;
    }

    Bulletin bulletin(String id) {
        for (Facility facility : facilities) {
            for (Bulletin bulletin : facility.bulletins) {
                if (bulletin.id.equals(id)) {
                    return bulletin;
                }
            }
        }
        return null;
    }

    GymClass gymClass(String id) {
        for (Facility facility : facilities) {
            for (GymClass gymClass : facility.classes) {
                if (gymClass.id.equals(id)) {
                    return gymClass;
                }
            }
        }
        return null;
    }

    /** The classes of a facility (or of one class when only is given) from one date to another, in order. */
    List<Occurrence> occurrences(Facility facility, GymClass only, LocalDate from, LocalDate to) {
        LocalDate first = max(from, today().minusWeeks(facility.weeksBefore));
        LocalDate last = min(to, today().plusWeeks(facility.weeksAfter));
        List<Occurrence> list = new ArrayList<>();
        for (LocalDate date = first; !date.isAfter(last); date = date.plusDays(1)) {
            for (GymClass gymClass : facility.classes) {
                for (Time time : gymClass.times) {
                    if ((only == null || only == gymClass)
                            && DayOfWeek.valueOf(time.day.toUpperCase(Locale.US)) == date.getDayOfWeek()) {
                        LocalDateTime start = date.atTime(LocalTime.parse(time.start));
                        LocalDateTime end = date.atTime(LocalTime.parse(time.end));
                        list.add(new Occurrence(gymClass, start, end.isBefore(start) ? end.plusDays(1) : end));
                    }
                }
            }
        }
        list.sort((a, b) -> a.start.compareTo(b.start));
        return list;
    }

    /** The comma-separated photo addresses the app loads, all on this server. */
    static String photoUrls(List<String> names, String photoUrl) {
        StringBuilder urls = new StringBuilder();
        for (String name : names) {
            urls.append(urls.length() == 0 ? "" : ",").append(photoUrl).append(name);
        }
        return urls.toString();
    }

    /** A PNG of the named photo's colour; null for a name the file does not list. */
    byte[] photo(String name) {
        String colour = photos.get(name);
        if (colour == null) {
            return null;
        }
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(Integer.parseInt(colour, 16)));
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    private static LocalDate max(LocalDate a, LocalDate b) {
        return a.isAfter(b) ? a : b;
    }

    private static LocalDate min(LocalDate a, LocalDate b) {
        return a.isBefore(b) ? a : b;
    }
}

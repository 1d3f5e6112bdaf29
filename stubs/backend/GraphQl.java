/* The GraphQL part of the backend stand-in (stubs/backend/BackendStub): answers the AppSync operations of
   attendees, opt-in and chat that the app sends as POST /graphql {query, variables}, with {data:{<operation>:...}}.
   Attendees come from attendees.json of the data folder; opt-ins, blocks, conversations and messages from what
   was sent. The caller is the attendee whose profile id signed in with the accessToken header. */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendStub.list;
import static backend.BackendStub.map;
import static backend.BackendStub.num;
import static backend.BackendStub.obj;

/**
 * Picks the operation from the query text alone and keeps all opt-ins, blocks, conversations and
 * messages in memory on this instance. It returns whole result maps, so a selection set has no
 * effect here, unlike a GraphQL server such as AppSync, which parses the document and returns only
 * the selected fields. Any top-level field after the first gets no answer in this stub. A GqlError
 * comes back as data null with one errors entry carrying errorType, message and the operation name
 * as path.
 */
final class GraphQl {
    private final BackendStub b;
    private final Map<String, Map<String, Object>> conversations = new LinkedHashMap<>();
    /** "conference|attendee" -> opted in, and when an attendee last changed */
    private final Map<String, Boolean> optIns = new HashMap<>();
    private final Map<String, Long> changed = new HashMap<>();
    /** "conference|blocker|blocked" */
    private final Set<String> blocks = new HashSet<>();
    private int messages;

    GraphQl(BackendStub b) {
        this.b = b;
    }

    static final class GqlError extends RuntimeException {
        final String type;

        GqlError(String type, String message) {
            super(message);
            this.type = type;
        }
    }

    /** The first field of the operation's selection: the operation the app calls. */
    static String field(String query) {
        // Takes the text after the first brace up to the first character that is not a letter,
        // digit or underscore. For "query Q($ConferenceId: Int) { getAttendees(ConferenceId:
        // $ConferenceId) { Attendees { AttendeeId } } }" it gives getAttendees. An alias such as
        // "a: getAttendees" yields "a", which run rejects as an unknown operation, whereas a
        // GraphQL server resolves the aliased field.
        String s = query.substring(query.indexOf('{') + 1).trim();
        return s.split("[^A-Za-z0-9_]", 2)[0];
    }

    Map<String, Object> run(Map<String, Object> user, String query, Map<String, Object> vars) {
        String op = field(query);
        try {
            if (query.trim().startsWith("subscription"))
                throw new GqlError("UnsupportedOperation", "Subscriptions are served on the real-time endpoint, which this stand-in does not have.");
            String me = BackendStub.attendeeId(user);
            long conf = vars.containsKey("ConferenceId") ? num(vars.get("ConferenceId")) : -1;
            long since = vars.get("TimeStamp") == null ? 0 : num(vars.get("TimeStamp"));
            Object out;
            switch (op) {
                case "getAttendees": out = attendees(conf, me, since); break;
                case "hasAttendeeOptedIn": out = optIn(conf, me, null); break;
                case "saveAttendeeOptinPreference": out = optIn(conf, me, Boolean.TRUE.equals(vars.get("IsOptedIn"))); break;
                case "blockAttendee": out = block(conf, me, String.valueOf(vars.get("AttendeeId")), Boolean.TRUE.equals(vars.get("IsBlocked"))); break;
                case "createConversation": out = create(conf, me, list(vars.get("Participants")), vars.get("Content")); break;
                case "sendMessage": out = send(conversation(vars, me), me, vars.get("Content")); break;
                case "getMyConversations": out = mine(conf, me, since); break;
                case "getConversationById": out = byId(conversation(vars, me), me, since); break;
                case "deleteMessage": out = delete(conversation(vars, me), me, String.valueOf(vars.get("MessageId")), !Boolean.FALSE.equals(vars.get("IsDeleted"))); break;
                case "sendReadReceipts": out = read(conversation(vars, me), me, list(vars.get("MessageIds"))); break;
                case "getUnreadCountStats": out = obj("AttendeeId", me, "ConferenceId", conf, "UnReadCount", unread(conf, me)); break;
                default: throw new GqlError("ValidationError", "Unknown operation " + op);
            }
            return obj("data", obj(op, out));
        } catch (GqlError e) {
            return obj("data", null, "errors", List.of(obj("errorType", e.type, "message", e.getMessage(), "path", List.of(op))));
        }
    }

    private Map<String, Object> meta() {
        return obj("LanguageCode", "en", "TimeStamp", b.tick());
    }

    private Map<String, Object> attendee(long conf, String id) {
        for (Object o : b.forConference("attendees", conf)) if (id.equals(map(o).get("AttendeeId"))) return map(o);
        return null;
    }

    boolean optedIn(long conf, String id) {
        Boolean set = optIns.get(conf + "|" + id);
        Map<String, Object> a = attendee(conf, id);
        return set != null ? set : a != null && Boolean.TRUE.equals(a.get("IsOptedIn"));
    }

    private void checkAttendee(long conf, String me) {
        if (attendee(conf, me) == null) throw new GqlError("UnauthorizedException", "Not an attendee of conference " + conf);
    }

    /** Attendees of a conference; with a TimeStamp only those changed after it. Active = opted in to networking. */
    private Object attendees(long conf, String me, long since) {
        checkAttendee(conf, me);
        List<Object> out = new ArrayList<>();
        for (Object o : b.forConference("attendees", conf)) {
            Map<String, Object> a = new LinkedHashMap<>(map(o));
            String id = String.valueOf(a.get("AttendeeId"));
            if (since > 0 && changed.getOrDefault(conf + "|" + id, b.started) <= since) continue;
            a.remove("IsOptedIn");
            a.put("IsActive", optedIn(conf, id));
            a.put("BlockedByMe", blocks.contains(conf + "|" + me + "|" + id));
            a.putIfAbsent("BlockedByAdmin", false);
            a.putIfAbsent("DoNotDisturb", false);
            out.add(a);
        }
        return obj("ConferenceId", conf, "Attendees", out, "Meta", meta());
    }

    private Object optIn(long conf, String me, Boolean value) {
        checkAttendee(conf, me);
        boolean asked = optIns.containsKey(conf + "|" + me) || attendee(conf, me).containsKey("IsOptedIn");
        if (value != null) {
            optIns.put(conf + "|" + me, value);
            changed.put(conf + "|" + me, b.tick());
        }
        return obj("ConferenceId", conf, "AttendeeId", me, "IsOptedIn", optedIn(conf, me), "HasAttendeeOptedIn", asked || value != null, "Meta", meta());
    }

    private Object block(long conf, String me, String other, boolean blocked) {
        checkAttendee(conf, me);
        if (attendee(conf, other) == null) throw new GqlError("NotFound", "No attendee " + other);
        if (blocked) blocks.add(conf + "|" + me + "|" + other);
        else blocks.remove(conf + "|" + me + "|" + other);
        changed.put(conf + "|" + other, b.tick());
        return obj("AttendeeId", other, "IsBlocked", blocked, "ConferenceId", conf, "Meta", meta());
    }

    @SuppressWarnings("unchecked")
    private static List<String> participants(Map<String, Object> c) {
        return (List<String>) c.get("Participants");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> messagesOf(Map<String, Object> c) {
        return (List<Map<String, Object>>) c.get("Messages");
    }

    private Map<String, Object> conversation(Map<String, Object> vars, String me) {
        Map<String, Object> c = conversations.get(String.valueOf(vars.get("ConversationId")));
        if (c == null || !participants(c).contains(me)) throw new GqlError("NotFound", "No conversation " + vars.get("ConversationId"));
        return c;
    }

    /** Starts a conversation (or goes on with the one these attendees already have) with a first message. */
    private Object create(long conf, String me, List<Object> with, Object content) {
        checkAttendee(conf, me);
        List<String> people = new ArrayList<>(List.of(me));
        for (Object o : with) if (!people.contains(String.valueOf(o))) people.add(String.valueOf(o));
        if (people.size() < 2) throw new GqlError("ValidationError", "A conversation needs another attendee");
        for (String p : people.subList(1, people.size())) {
            Map<String, Object> a = attendee(conf, p);
            if (a == null || !optedIn(conf, p)) throw new GqlError("ValidationError", "Attendee " + p + " is not available for chat");
            if (Boolean.TRUE.equals(a.get("DoNotDisturb"))) throw new GqlError("ValidationError", "Attendee " + p + " does not take new chats");
        }
        Map<String, Object> c = null;
        for (Map<String, Object> x : conversations.values())
            if (num(x.get("ConferenceId")) == conf && new HashSet<>(participants(x)).equals(new HashSet<>(people))) c = x;
        if (c == null) {
            c = obj("ConferenceId", conf, "ConversationId", "conv-" + conf + "-" + (conversations.size() + 1), "Owner", me,
                    "Participants", people, "Messages", new ArrayList<Map<String, Object>>(), "Updated", b.tick());
            conversations.put((String) c.get("ConversationId"), c);
        }
        return send(c, me, content);
    }

    private Object send(Map<String, Object> c, String me, Object content) {
        if (content == null || String.valueOf(content).isBlank()) throw new GqlError("ValidationError", "Content is empty");
        long conf = num(c.get("ConferenceId"));
        for (String p : participants(c))
            if (blocks.contains(conf + "|" + p + "|" + me) || blocks.contains(conf + "|" + me + "|" + p))
                throw new GqlError("Blocked", "This conversation is blocked");
        long now = b.tick();
        Map<String, Object> m = obj("MessageId", "msg-" + (++messages), "Content", String.valueOf(content), "Sender", me,
                "SentDateTime", BackendStub.iso(now), "Isdeleted", false, "MessageType", "Text",
                "IsReadForSender", true, "IsReadForReceiver", false, "Timestamp", now);
        messagesOf(c).add(m);
        c.put("Updated", now);
        return obj("AttendeeChat", chat(c, me, List.of(m)), "Meta", meta(), "ConferenceId", conf, "ConversationId", c.get("ConversationId"));
    }

    private Map<String, Object> chat(Map<String, Object> c, String me, List<Map<String, Object>> messages) {
        List<Object> people = new ArrayList<>();
        for (String p : participants(c))
            people.add(obj("Id", c.get("ConversationId") + "-" + p, "AttendeeId", p, "IsActive", optedIn(num(c.get("ConferenceId")), p)));
        List<Map<String, Object>> all = messagesOf(c);
        boolean read = true;
        for (Map<String, Object> m : all) if (!me.equals(m.get("Sender")) && !Boolean.TRUE.equals(m.get("IsReadForReceiver"))) read = false;
        Map<String, Object> out = obj("ConferenceId", c.get("ConferenceId"), "ConversationId", c.get("ConversationId"), "Owner", c.get("Owner"),
                "ChatType", participants(c).size() > 2 ? "Group" : "OneToOne", "IsRead", read, "Participants", people,
                "LastMessage", all.isEmpty() ? null : all.get(all.size() - 1));
        if (messages != null) out.put("Messages", messages);
        return out;
    }

    private Object mine(long conf, String me, long since) {
        checkAttendee(conf, me);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : conversations.values())
            if (num(c.get("ConferenceId")) == conf && participants(c).contains(me) && num(c.get("Updated")) > since) out.add(chat(c, me, null));
        return obj("AttendeeChat", out, "Meta", meta());
    }

    private Object byId(Map<String, Object> c, String me, long since) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : messagesOf(c)) if (num(m.get("Timestamp")) > since) out.add(m);
        return obj("AttendeeChat", chat(c, me, out), "Meta", meta());
    }

    private Object delete(Map<String, Object> c, String me, String id, boolean deleted) {
        for (Map<String, Object> m : messagesOf(c)) {
            if (!id.equals(m.get("MessageId"))) continue;
            if (!me.equals(m.get("Sender"))) throw new GqlError("UnauthorizedException", "Only the sender can delete a message");
            m.put("Isdeleted", deleted);
            m.put("Timestamp", b.tick());
            c.put("Updated", m.get("Timestamp"));
            return obj("AttendeeChat", chat(c, me, List.of(m)), "Meta", meta(), "ConferenceId", c.get("ConferenceId"), "ConversationId", c.get("ConversationId"));
        }
        throw new GqlError("NotFound", "No message " + id);
    }

    private Object read(Map<String, Object> c, String me, List<Object> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : messagesOf(c)) {
            if (!ids.contains(m.get("MessageId")) || me.equals(m.get("Sender"))) continue;
            m.put("IsReadForReceiver", true);
            out.add(m);
        }
        return obj("AttendeeChat", chat(c, me, out), "Meta", meta(), "ConferenceId", c.get("ConferenceId"), "ConversationId", c.get("ConversationId"));
    }

    private long unread(long conf, String me) {
        long n = 0;
        for (Map<String, Object> c : conversations.values())
            if (num(c.get("ConferenceId")) == conf && participants(c).contains(me))
                for (Map<String, Object> m : messagesOf(c))
                    if (!me.equals(m.get("Sender")) && !Boolean.TRUE.equals(m.get("IsReadForReceiver")) && !Boolean.TRUE.equals(m.get("Isdeleted"))) n++;
        return n;
    }
}

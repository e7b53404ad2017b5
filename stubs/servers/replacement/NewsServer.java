/*
 * Stands in for the news and account portal (app/network/service, setting livescores.news.url):
 * GET feed/?action=... answered in XML for the Simple XML schemas of
 * com/nornera/depenency/voetbalzone/feeds/remote/model, and its HTML pages html/?data=comments,
 * html/inbeeld/ (gallery) and html/embed/.
 */
package replacement;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Answers from an XML data file whose root holds the portal's lists as it writes their items:
 * headlines (get_headlines, filtered by club_id, competitie_id and type), player_news (by player_id),
 * premium, transfers, galleries, documents (get_document by uid), comments (each with the uid of the
 * article or match it is on in "on", its "type" ("artikel" or "wedstrijd"), and the writer's uid),
 * users (uid, gebruikersnaam, wachtwoord, email, facebook_id, niveau, logo, punten) and sponsored
 * lists (service="name").
 * Lists are paged by start and limit (galleries by page as their start, the top list by page number).
 * Logins open sessions; registration adds users and account deletion removes them.
 */
public class NewsServer extends ReplacementServer {

    static final String NAME_LENGTH = "Je gebruikersnaam mag minimaal 3 en maximaal 14 characters bevatten.";
    static final String FACEBOOK_UNKNOWN = "Je moet je eerst registreren om in te kunnen loggen met Facebook.";

    private final Document data;
    private final Map<String, Element> sessions = new HashMap<>();
    private HttpUrl url;

    public NewsServer(Path dataFile) throws IOException {
        try {
            data = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(dataFile.toFile());
        } catch (ParserConfigurationException | SAXException e) {
            throw new IOException(e);
        }
    }

    @Override
    protected synchronized MockResponse answer(RecordedRequest request) {
        url = request.getRequestUrl();
        switch (url.encodedPath()) {
            case "/feed/":
                return answer("text/xml", feed(query("action")));
            case "/html/":
                // the page of an article's or a match's comments, by the uid they are on
                return "comments".equals(query("data")) ? answer("text/html", page(items("comments", "on", query("uid")), "reactie", null)) : notFound();
            case "/html/inbeeld/":
                Element gallery = first(items("galleries", "uid", query("uid")));
                return answer("text/html", page(gallery == null ? List.of() : children(child(gallery, "gallery"), "item"), null, "image"));
            case "/html/embed/":
                Element document = first(items("documents", "uid", query("uid")));
                Element content = document == null ? null : child(document, "content_splitted");
                return answer("text/html", "<html><body>" + (content == null ? "" : text(content, "embed")) + "</body></html>");
            default:
                return notFound();
        }
    }

    private String feed(String action) {
        if (action == null) {
            return list(items(section("sponsored", query("service"))));
        }
        switch (action) {
            case "get_headlines":
                return list(items("headlines", "club_id", query("club_id"), "competitie_id", query("competition_id"), "type", query("type")));
            case "get_headlines_players":
                return list(items("player_news", "player_id", query("player_id")));
            case "get_headlines_premium":
                return list(items("premium"));
            case "get_transfer_news":
                return list(items("transfers"));
            case "gallery_list":
                return list(items("galleries"));
            case "get_document":
                return list(items("documents", "uid", query("uid")));
            case "get_topcomments":
                List<Element> comments = comments();
                // the app reads showButton as "commenting is open", which it always is here
                return xml("data", comments, "noComments", comments.isEmpty() ? "1" : "0", "showButton", "1",
                        "commentsNote", comments.size() + " reacties");
            case "inloggen":
                return login();
            case "check_sessie":
                return session(sessions.get(query("session")));
            case "wachtwoord_vergeten":
                // Only the answer says an e-mail was sent; unlike the portal, whose answer this
                // copies, this server sends no e-mail.
                return first(items("users", "email", query("email"))) == null ? error("Dit e-mailadres is niet bekend.")
                        : feedback("Er is een e-mail verstuurd naar " + query("email") + ".");
            case "register":
                return register();
            case "del_account":
                return deleteAccount();
            default:
                return error("Onbekende actie.");
        }
    }

    /** The comments on what the uid names: a match with the type "wedstrijd", an article ("artikel") without a type. */
    private List<Element> comments() {
        return items("comments", "on", query("uid"), "type", query("type") == null ? "artikel" : query("type"));
    }

    /** One page of a list: start and limit, the gallery list's page as start, or the top list's page number of limit (20) items. */
    private String list(List<Element> items) {
        int limit = query("limit") == null ? 20 : Integer.parseInt(query("limit"));
        int start = query("start") != null ? Integer.parseInt(query("start"))
                : query("page") == null ? 0 : "gallery_list".equals(query("action")) ? Integer.parseInt(query("page"))
                : (Integer.parseInt(query("page")) - 1) * limit;
        start = Math.max(0, Math.min(start, items.size()));
        return xml("data", items.subList(start, Math.min(items.size(), start + limit)));
    }

    // --- accounts ---

    private String login() {
        Element user = query("facebook_id") != null ? first(items("users", "facebook_id", query("facebook_id")))
                : first(items("users", "gebruikersnaam", query("username"), "wachtwoord", query("password")));
        if (user == null) {
            return error(query("facebook_id") != null ? FACEBOOK_UNKNOWN : "Je gebruikersnaam of wachtwoord is onjuist.");
        }
        String session = UUID.randomUUID().toString();
        sessions.put(session, user);
        return "<data><user>" + tags("uid", text(user, "uid"), "niveau", text(user, "niveau"), "logo", text(user, "logo"),
                "gebruikersnaam", text(user, "gebruikersnaam"), "sessie", session, "email", text(user, "email")) + "</user></data>";
    }

    private String session(Element user) {
        if (user == null) {
            return "<data/>";
        }
        return "<data><item>" + tags("status", "online", "user_uid", text(user, "uid"), "username", text(user, "gebruikersnaam"),
                "image", text(user, "logo"), "niveau", text(user, "niveau"), "points", text(user, "punten"),
                "comments", String.valueOf(items("comments", "uid", text(user, "uid")).size())) + "</item></data>";
    }

    /** A new account, by user name and password or by Facebook id. */
    private String register() {
        String name = query("username");
        if (name == null || name.length() < 3 || name.length() > 14) {
            return error(NAME_LENGTH);
        }
        if (first(items("users", "gebruikersnaam", name)) != null) {
            return error("Deze gebruikersnaam is al in gebruik.");
        }
        Element user = data.createElement("item");
        String[] fields = {"uid", UUID.randomUUID().toString(), "gebruikersnaam", name, "wachtwoord", query("password"),
                "email", query("email"), "facebook_id", query("facebook_id"), "niveau", "1", "punten", "0"};
        for (int i = 0; i < fields.length; i += 2) {
            if (fields[i + 1] != null) {
                user.appendChild(data.createElement(fields[i])).setTextContent(fields[i + 1]);
            }
        }
        section("users", null).appendChild(user);
        return feedback("Je account is aangemaakt.");
    }

    private String deleteAccount() {
        Element user = sessions.get(query("session"));
        if (user == null || !query("uid").equals(text(user, "uid"))) {
            return error("Je sessie is verlopen.");
        }
        user.getParentNode().removeChild(user);
        sessions.values().removeIf(user::equals);
        return "<data><user>" + tags("deleted", "user deleted", "uid", text(user, "uid")) + "</user></data>";
    }

    private static String error(String message) {
        return "<data><error>" + tags("melding", message) + "</error></data>";
    }

    private static String feedback(String message) {
        return "<data><item>" + tags("feedback", message) + "</item></data>";
    }

    // --- the data ---

    /** The section's items whose child elements have the given values (a null value filters nothing). */
    private List<Element> items(String section, String... filters) {
        return items(section(section, null), filters);
    }

    private static List<Element> items(Element list, String... filters) {
        List<Element> items = new ArrayList<>();
        for (Element item : list == null ? List.<Element>of() : children(list, "item")) {
            boolean matches = true;
            for (int i = 0; i < filters.length; i += 2) {
                matches &= filters[i + 1] == null || filters[i + 1].equals(text(item, filters[i]));
            }
            if (matches) {
                items.add(item);
            }
        }
        return items;
    }

    /** The section element by name (and, for a sponsored list, service). */
    private Element section(String name, String service) {
        for (Element section : children(data.getDocumentElement(), name)) {
            if (service == null || service.equals(section.getAttribute("service"))) {
                return section;
            }
        }
        return null;
    }

    private static List<Element> children(Element parent, String name) {
        List<Element> children = new ArrayList<>();
        for (Node node = parent == null ? null : parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && node.getNodeName().equals(name)) {
                children.add((Element) node);
            }
        }
        return children;
    }

    private static Element child(Element parent, String name) {
        return first(children(parent, name));
    }

    private static String text(Element parent, String name) {
        Element child = child(parent, name);
        return child == null ? null : child.getTextContent().trim();
    }

    private static Element first(List<Element> elements) {
        return elements.isEmpty() ? null : elements.get(0);
    }

    private String query(String key) {
        return url.queryParameter(key);
    }

    // --- writing ---

    /** The items inside a root element with the given attributes. */
    private static String xml(String root, List<Element> items, String... attributes) {
        StringBuilder xml = new StringBuilder("<").append(root);
        for (int i = 0; i < attributes.length; i += 2) {
            xml.append(' ').append(attributes[i]).append("=\"").append(escape(attributes[i + 1])).append('"');
        }
        xml.append('>');
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            for (Element item : items) {
                StringWriter writer = new StringWriter();
                transformer.transform(new DOMSource(item), new StreamResult(writer));
                xml.append(writer);
            }
        } catch (TransformerException e) {
            throw new IllegalStateException(e);
        }
        return xml.append("</").append(root).append('>').toString();
    }

    private static String tags(String... namesAndTexts) {
        StringBuilder tags = new StringBuilder();
        for (int i = 0; i < namesAndTexts.length; i += 2) {
            tags.append('<').append(namesAndTexts[i]).append('>').append(escape(namesAndTexts[i + 1]))
                    .append("</").append(namesAndTexts[i]).append('>');
        }
        return tags.toString();
    }

    /** An HTML page listing, per item, the text of one child (a paragraph) or the picture in another. */
    private static String page(List<Element> items, String textChild, String imageChild) {
        StringBuilder html = new StringBuilder("<html><body>");
        for (Element item : items) {
            html.append(textChild != null ? "<p><b>" + escape(text(item, "naam")) + "</b> " + escape(text(item, textChild)) + "</p>"
                    : "<img src=\"" + escape(text(item, imageChild)) + "\"/>");
        }
        return html.append("</body></html>").toString();
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}

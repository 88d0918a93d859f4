// Stand-in for the app's server: every path the app's Retrofit interfaces declare, answered from State.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Routes match method and path ("#" is a numeric id, "*" any segment). Bodies and answers use the JSON names
 * of the app's models (Gson lower_case_with_underscores). Pages answer {page_info, <list>}, errors
 * {code, error, errors} (the app's ErrorModel, read by ParseErrors) with 422 for bad input, 401 without a valid token, 403 for someone else's
 * record, 404 for an unknown id.
 */
final class Routes {
    interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }
    }

    /** One request: the ids in its path, its query, its JSON body and the signed-in user (null for a guest). */
    final class Call {
        final RecordedRequest request;
        final List<Integer> ids;
        final JsonObject body;
        final JsonObject me;
        String token;

        Call(RecordedRequest request, List<Integer> ids) {
            this.request = request;
            this.ids = ids;
            String type = String.valueOf(request.getHeader("Content-Type"));
            String text = type.startsWith("application/json") ? request.getBody().clone().readUtf8() : "";
            body = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            JsonObject user = null;
            for (String value : request.getHeaders().values("Authorization")) {
                Integer id = s.tokens.get(value.replaceFirst("^Bearer ", "").trim());
                if (id != null) {
                    user = s.table("users").get(id);
                    token = value.replaceFirst("^Bearer ", "").trim();
                }
            }
            me = user;
            if (me != null) me.addProperty("last_seen", State.now());
        }

        int id(int i) {
            return ids.get(i);
        }

        String q(String name) {
            return request.getRequestUrl().queryParameter(name);
        }

        Integer qi(String name) {
            try {
                return Integer.valueOf(q(name));
            } catch (NumberFormatException e) {
                return null;
            }
        }

        Double qd(String name) {
            try {
                return Double.valueOf(q(name));
            } catch (NullPointerException | NumberFormatException e) {
                return null;
            }
        }

        JsonObject me() {
            if (me == null) throw new ApiError(401, "You need to sign in or sign up before continuing.");
            return me;
        }

        /** The signed-in user's id; a guest gets 401. */
        int myId() {
            return num(me(), "id");
        }

        /** The viewer's id, 0 for a guest. */
        int viewerId() {
            return me == null ? 0 : num(me, "id");
        }

        String need(String field) {
            String value = str(body, field);
            if (value == null || value.trim().isEmpty()) throw invalid(field + " can't be blank");
            return value.trim();
        }

        double needNumber(String field) {
            Double value = dbl(body, field);
            if (value == null) throw invalid(field + " can't be blank");
            return value;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    private final State s;

    Routes(State state) {
        this.s = state;
        catalogues();
        auth();
        users();
        jobs();
        inquiries();
        disputes();
        alertsPortfoliosSkills();
        money();
        common();
        chat();
    }

    MockResponse handle(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath().replaceAll("^/+|/+$", "");
        String[] segments = path.split("/");
        boolean known = false;
        for (Route route : routes) {
            List<Integer> ids = match(route.parts, segments);
            if (ids == null) continue;
            known = true;
            if (!route.method.equals(request.getMethod())) continue;
            try {
                Object out = route.handler.handle(new Call(request, ids));
                return out instanceof MockResponse ? (MockResponse) out : json(200, out);
            } catch (ApiError e) {
                return json(e.code, error(e.code, e.getMessage()));
            } catch (JsonParseException | IllegalStateException | NumberFormatException | UnsupportedOperationException e) {
                return json(422, error(422, "Invalid input: " + e.getMessage()));
            }
        }
        int code = known ? 405 : 404;
        return json(code, error(code, "No route for " + request.getMethod() + " /" + path));
    }

    private static List<Integer> match(String[] parts, String[] segments) {
        if (parts.length != segments.length) return null;
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].equals("#") && segments[i].matches("\\d{1,9}")) ids.add(Integer.valueOf(segments[i]));
            else if (!parts[i].equals("*") && !parts[i].equals(segments[i])) return null;
        }
        return ids;
    }

    private void api(String method, String pattern, Handler handler) {
        routes.add(new Route(method, "api/" + pattern, handler));
    }

    private void root(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    // ---------------------------------------------------------------- catalogues (data.json)

    private void catalogues() {
        api("GET", "countries", c -> data("countries"));
        api("GET", "nationalities", c -> data("nationalities"));
        api("GET", "languages", c -> named(data("languages"), c.q("query")));
        api("GET", "categories", c -> named(data("categories"), c.q("query")));
        api("GET", "services", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : named(data("services"), c.q("query"))) {
                Integer category = c.qi("category_id");
                if (category == null || category == num(e.getAsJsonObject(), "category_id")) out.add(service(num(e.getAsJsonObject(), "id")));
            }
            return out;
        });
        api("GET", "secret_questions", c -> data("secret_questions"));
        api("GET", "faq_categories", c -> data("faq_categories"));
        api("GET", "support_contents", c -> s.data.get("support_contents"));
        api("GET", "app_settings", c -> settings());
        api("GET", "app_settings/amount_limits", c -> limits(c.q("currency")));
    }

    // ---------------------------------------------------------------- sign up, sign in, codes

    private void auth() {
        api("POST", "auth/sign_up", c -> {
            String first = c.need("first_name"), last = c.need("last_name"), phone = c.need("phone");
            String password = c.need("password"), country = c.need("country_code");
            String email = c.need("email").toLowerCase(Locale.ROOT);
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw invalid("email is not an email");
            if (userBy(email) != null) throw invalid("email has already been taken");
            if (userBy(phone) != null) throw invalid("phone has already been taken");
            JsonObject u = s.add("users", obj("first_name", first, "last_name", last, "email", email, "phone", phone,
                    "country_code", country, "password", password, "phone_confirmed", false, "email_confirmed", false,
                    "currency", currencyOf(country)));
            s.sendCode(phone);
            s.sendCode(email);
            return obj("token", s.newToken(num(u, "id")), "user", selfUser(u));
        });
        api("POST", "auth/sign_in", c -> {
            JsonObject u = userBy(c.need("email"));
            if (u == null || !str(u, "password").equals(c.need("password"))) throw new ApiError(401, "Invalid login credentials. Please try again.");
            return obj("token", s.newToken(num(u, "id")), "user", selfUser(u));
        });
        api("GET", "auth/validate_token", c -> selfUser(c.me()));
        api("DELETE", "auth/sign_out", c -> {
            c.me();
            s.tokens.remove(c.token);
            return ok("Signed out");
        });
        api("PUT", "auth/verify_phone", c -> {
            spendCode(str(c.me(), "phone"), c.need("pin"));
            c.me.addProperty("phone_confirmed", true);
            return ok("Phone number verified");
        });
        // The app sends the code in the query; a code in a body is taken too.
        api("GET", "auth/confirm_email", c -> {
            spendCode(str(c.me(), "email"), c.q("code") != null ? c.q("code") : c.need("code"));
            c.me.addProperty("email_confirmed", true);
            return ok("Email confirmed");
        });
        api("GET", "resend_verification_sms", c -> {
            s.sendCode(str(c.me(), "phone"));
            return ok("Verification code sent");
        });
        api("GET", "resend_verification_email", c -> {
            s.sendCode(str(c.me(), "email"));
            return ok("Verification email sent");
        });
        api("POST", "auth/forgot_password", c -> {
            JsonObject u = userBy(c.need("auth"));
            if (u == null) throw invalid("No account matches " + c.need("auth"));
            String to = str(u, c.need("auth").contains("@") ? "email" : "phone");
            u.addProperty("reset_to", to);
            s.sendCode(to);
            return ok("Reset pin sent");
        });
        api("PUT", "auth/reset_password", c -> {
            String pin = c.need("pin"), password = c.need("password");
            List<JsonObject> found = s.rows("users", u -> str(u, "reset_to") != null && pin.equals(s.codes.get(str(u, "reset_to"))));
            if (found.isEmpty()) throw invalid("Reset pin is invalid");
            JsonObject u = found.get(0);
            spendCode(str(u, "reset_to"), pin);
            u.remove("reset_to");
            u.addProperty("password", password);
            return ok("Password updated");
        });
        api("PUT", "auth/change_password", c -> {
            if (!str(c.me(), "password").equals(c.need("old_password"))) throw invalid("Current password is incorrect");
            if (!c.need("password").equals(c.need("confirm_password"))) throw invalid("Password confirmation doesn't match Password");
            c.me.addProperty("password", c.need("password"));
            return ok("Password changed");
        });
        api("POST", "verifications/phone_update", c -> pinForUpdate(c, "phone", obj("country_code", c.need("country_code"), "phone", c.need("phone"))));
        api("POST", "verifications/email_update", c -> pinForUpdate(c, "email", obj("email", c.need("email").toLowerCase(Locale.ROOT))));
        api("PUT", "users/update_phone", c -> update(c, "phone", c.need("phone"), c.body.get("secrets"), "phone_confirmed"));
        api("PUT", "users/update_email", c -> update(c, "email", c.need("email").toLowerCase(Locale.ROOT), c.body.get("answer"), "email_confirmed"));

        api("GET", "secret_securities", c -> {
            JsonObject secrets = c.me().getAsJsonObject("secrets");
            if (secrets == null) throw invalid("Secret questions are not set");
            return secrets(secrets);
        });
        api("POST", "secret_securities", c -> {
            if (c.me().has("secrets")) throw invalid("Secret questions are already set");
            return setSecrets(c);
        });
        api("POST", "verifications/secrets_update", c -> {
            String to = str(c.me(), c.need("method").toLowerCase(Locale.ROOT).contains("mail") ? "email" : "phone");
            c.me.addProperty("secrets_code_to", to);
            s.sendCode(to);
            return ok("Verification code sent");
        });
        api("PUT", "secret_securities/update", c -> {
            spendCode(str(c.me(), "secrets_code_to"), c.need("code"));
            return setSecrets(c);
        });
    }

    /** Keeps the new phone or email aside and sends a code to it. */
    private Object pinForUpdate(Call c, String field, JsonObject pending) {
        JsonObject other = userBy(str(pending, field));
        if (other != null && other != c.me()) throw invalid(field + " has already been taken");
        c.me.add("new_" + field, pending);
        s.sendCode(str(pending, field));
        return ok("Verification code sent");
    }

    /** Applies the pending phone or email once its code and the secret answers check out. */
    private Object update(Call c, String field, String value, JsonElement answers, String confirmed) {
        JsonObject pending = c.me().getAsJsonObject("new_" + field);
        if (pending == null || !value.equals(str(pending, field))) throw invalid("Request a code for this " + field + " first");
        checkAnswers(c.me, answers);
        spendCode(value, c.need("code"));
        for (String key : pending.keySet()) c.me.add(key, pending.get(key));
        c.me.addProperty(confirmed, true);
        c.me.remove("new_" + field);
        return selfUser(c.me);
    }

    private void spendCode(String to, String code) {
        if (to == null || !code.equals(s.codes.get(to)) || !s.spent.add(to)) throw invalid("The code is invalid");
    }

    /** Each answer names its question by number (1 to 3) and must match the stored answer. */
    private void checkAnswers(JsonObject user, JsonElement answers) {
        if (answers == null || !answers.isJsonArray()) return;
        JsonObject secrets = user.getAsJsonObject("secrets");
        for (JsonElement e : answers.getAsJsonArray()) {
            int question = num(e.getAsJsonObject(), "question");
            String expected = secrets == null ? null : str(secrets, "q" + question + "_answer");
            String given = str(e.getAsJsonObject(), "answer");
            if (expected == null || given == null || !expected.trim().equalsIgnoreCase(given.trim()))
                throw invalid("The answer to secret question " + question + " is wrong");
        }
    }

    private Object setSecrets(Call c) {
        JsonObject secrets = new JsonObject();
        List<Integer> seen = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            int id = num(c.body, "q" + i + "_id");
            if (question(id) == null || seen.contains(id)) throw invalid("q" + i + "_id must be a different secret question");
            seen.add(id);
            secrets.addProperty("q" + i + "_id", id);
            secrets.addProperty("q" + i + "_answer", c.need("q" + i + "_answer"));
        }
        c.me.add("secrets", secrets);
        return secrets(secrets);
    }

    private JsonObject secrets(JsonObject stored) {
        JsonObject out = new JsonObject();
        for (int i = 1; i <= 3; i++) {
            out.add("q" + i, question(num(stored, "q" + i + "_id")));
            out.add("q" + i + "_answer", stored.get("q" + i + "_answer"));
        }
        return out;
    }

    // ---------------------------------------------------------------- profiles, badges, favourites

    private void users() {
        api("GET", "users/my_profile", c -> userFull(c.me(), c.me));
        api("GET", "users/#/profile", c -> userFull(s.find("users", c.id(0)), c.me));
        api("PUT", "users/edit_profile", this::editProfile);
        api("GET", "users/dashboard", c -> dashboard(c.myId()));
        api("GET", "users/favorites", c -> {
            JsonArray favorites = list(c.me(), "favorite_users");
            return page(c, "users", s.rows("users", u -> favorites.contains(u.get("id"))), this::userShort);
        });
        api("PUT", "users/#/mark_favorite", c -> {
            s.find("users", c.id(0));
            addTo(list(c.me(), "favorite_users"), c.id(0));
            return ok("Marked as favorite");
        });
        api("DELETE", "users/#/remove_favorite", c -> {
            list(c.me(), "favorite_users").remove(new JsonPrimitive(c.id(0)));
            return ok("Removed from favorites");
        });
        api("GET", "users/#/id_badges", c -> {
            JsonObject u = s.find("users", c.id(0));
            JsonObject out = badges(u);
            int id = num(u, "id");
            put(out, "phone_verified", is(u, "phone_confirmed"), "payment_verified", !s.rows("payment_methods", p -> num(p, "user_id") == id).isEmpty());
            return out;
        });
        api("GET", "users/#/skills", c -> page(c, "skills", s.rows("skills", r -> num(r, "user_id") == c.id(0)), this::skill));
        api("GET", "users/#/reviews", c -> {
            Integer type = c.qi("reviewType");
            return page(c, "reviews", s.rows("reviews", r -> num(r, "user_id") == c.id(0) && (type == null || type == num(r, "review_type"))), this::review);
        });
        api("POST", "users/#/reviews", this::addReview);
        api("GET", "users/#/portfolios", c -> page(c, "portfolios", portfolios(c.id(0)), this::portfolio));

        api("GET", "profile_verifications/id_badges", c -> badges(c.me()));
        for (String network : new String[]{"facebook", "twitter", "instagram", "linkedin"}) {
            api("PUT", "profile_verifications/connect_" + network, c -> {
                c.need("token");
                badge(c.me()).addProperty(network + "_connected", true);
                return badges(c.me);
            });
        }
        api("PUT", "profile_verifications/remove_social_accounts", c -> {
            for (String network : new String[]{"facebook", "twitter", "instagram", "linkedin"})
                if (is(c.body, "disconnect_" + network)) badge(c.me()).addProperty(network + "_connected", false);
            return badges(c.me());
        });
        api("PUT", "profile_verifications/id_verification", c -> {
            JsonObject badge = badge(c.me());
            for (String side : new String[]{"emirates_id_image", "emirates_id_image_back"}) badge.addProperty(side, document(num(c.body, side)));
            badge.addProperty("emirates_id_status", 1);
            return ok("ID verification requested");
        });
        api("PUT", "profile_verifications/police_certification", c -> {
            JsonObject badge = badge(c.me());
            badge.addProperty("police_certificate", document(num(c.body, "police_certificate_id")));
            badge.addProperty("police_check_status", 1);
            return ok("Police certification requested");
        });
        api("GET", "notification_settings", c -> notificationSettings(c.me()));
        api("PUT", "notification_settings/update_settings", c -> {
            int category = num(c.body, "notification_category");
            if (!data("notification_categories").contains(new JsonPrimitive(category))) throw invalid("notification_category is not valid");
            JsonObject stored = c.me().getAsJsonObject("notification_settings");
            if (stored == null) c.me.add("notification_settings", stored = new JsonObject());
            stored.add(String.valueOf(category), obj("notification_category", category, "email", is(c.body, "email"), "sms", is(c.body, "sms"), "push", is(c.body, "push")));
            return ok("Settings updated");
        });
    }

    private Object editProfile(Call c) {
        JsonObject me = c.me(), b = c.body;
        for (String doc : new String[]{"avatar_id", "cv_id", "license_certificate_id", "trn_certificate_id", "company_profile_id"})
            if (has(b, doc) && num(b, doc) > 0) document(num(b, doc)); // the app sends -1 for a removed document
        copy(b, me, "first_name", "last_name", "avatar_id");
        if (has(b, "location")) me.add("location", location(b.getAsJsonObject("location")));
        String[] fields = {"dob", "gender", "nationality", "tagline", "bio", "post_jobs", "transportation", "languages", "make_money",
                "cv_id", "company_registered", "company_name", "trn", "trade_license_number", "license_certificate_id",
                "trn_certificate_id", "company_profile_id", "trade_license_expiry"};
        boolean any = false;
        for (String f : fields) any |= has(b, f);
        if (!any) return selfUser(me);
        JsonObject profile = me.getAsJsonObject("profile");
        if (profile == null) me.add("profile", profile = obj("id", num(me, "id"), "created_at", State.now()));
        copy(b, profile, fields);
        // The app sends the expiry as a date and reads it back as a date-time.
        if (has(b, "trade_license_expiry")) profile.addProperty("trade_license_expiry", str(b, "trade_license_expiry") + "T00:00:00.000Z");
        if (has(b, "license_certificate_id")) profile.addProperty("trade_license_status", 1);
        if (has(b, "trn_certificate_id")) profile.addProperty("trn_certificate_status", 1);
        return selfUser(me);
    }

    private Object addReview(Call c) {
        int me = c.myId();
        JsonObject target = s.find("users", c.id(0)), job = s.find("jobs", num(c.body, "job_id"));
        int owner = num(job, "owner_id"), doer = assignee(job), rating = num(c.body, "rating");
        if (!(me == owner && c.id(0) == doer) && !(me == doer && c.id(0) == owner)) throw new ApiError(403, "Only the other party of this job can be reviewed");
        if (num(job, "status") != 3 && num(job, "status") != 5) throw invalid("The job is not complete yet");
        if (rating < 1 || rating > 5) throw invalid("rating must be between 1 and 5");
        if (!s.rows("reviews", r -> num(r, "job_id") == num(job, "id") && num(r, "reviewer_id") == me).isEmpty()) throw invalid("You have already reviewed this job");
        s.add("reviews", obj("user_id", num(target, "id"), "reviewer_id", me, "job_id", num(job, "id"), "rating", rating,
                "content", str(c.body, "content"), "review_type", num(c.body, "review_type"), "tip_amount", dbl(c.body, "tip_amount")));
        notify(num(target, "id"), 20, num(job, "id"), c.me.get("first_name").getAsString() + " reviewed you");
        return ok("Review submitted");
    }

    // ---------------------------------------------------------------- jobs and assignments

    private void jobs() {
        api("GET", "jobs", c -> page(c, "jobs", sorted(c, s.rows("jobs", j -> num(j, "status") == 1 && matches(c, j))), j -> job(j, c.me)));
        api("GET", "jobs/my_jobs", c -> {
            int me = c.myId();
            Integer state = c.qi("job_state");
            return page(c, "jobs", s.rows("jobs", j -> (num(j, "owner_id") == me || assignee(j) == me) && (state == null || state == num(j, "status"))), j -> job(j, c.me));
        });
        api("GET", "jobs/favourites", c -> {
            JsonArray favourites = list(c.me(), "favourite_jobs");
            return page(c, "jobs", s.rows("jobs", j -> favourites.contains(j.get("id"))), j -> job(j, c.me));
        });
        api("GET", "jobs/#", c -> job(s.find("jobs", c.id(0)), c.me));
        api("POST", "jobs", c -> saveJob(c, null));
        api("PUT", "jobs/#", c -> saveJob(c, owned(c, s.find("jobs", c.id(0)))));
        api("DELETE", "jobs/#", c -> {
            JsonObject j = owned(c, s.find("jobs", c.id(0)));
            if (num(j, "status") > 1) throw invalid("Only a draft or open job can be deleted");
            s.table("jobs").remove(c.id(0));
            for (String kind : new String[]{"offers", "questions"}) s.table(kind).values().removeIf(r -> num(r, "job_id") == c.id(0));
            return ok("Job deleted");
        });
        api("PUT", "jobs/#/mark_favourite", c -> {
            s.find("jobs", c.id(0));
            addTo(list(c.me(), "favourite_jobs"), c.id(0));
            return ok("Job added to favourites");
        });
        api("DELETE", "jobs/#/remove_favourite", c -> {
            list(c.me(), "favourite_jobs").remove(new JsonPrimitive(c.id(0)));
            return ok("Job removed from favourites");
        });
        api("PUT", "jobs/#/mark_complete", c -> {
            JsonObject j = s.find("jobs", c.id(0));
            if (assignee(j) != c.myId() || num(assignment(j), "status") != 1) throw new ApiError(403, "Only the accepted aydoer can mark the job complete");
            if (num(j, "status") != 2) throw invalid("The job is not in progress");
            put(j, "status", 3, "completed_on", State.now());
            notify(num(j, "owner_id"), 7, num(j, "id"), str(j, "title") + " was marked complete");
            return job(j, c.me);
        });
        api("PUT", "jobs/#/release_payment", c -> {
            JsonObject j = owned(c, s.find("jobs", c.id(0)));
            if (num(j, "status") != 3) throw invalid("The job is not complete yet");
            double amount = price(j), share = settings().get("aydo_share").getAsDouble(), fee = amount * share / 100;
            transaction(num(j, "owner_id"), j, 0, amount, "other_id", assignee(j));
            transaction(assignee(j), j, 3, amount - fee, "other_id", num(j, "owner_id"), "aydo_share", share, "aydo_share_amount", fee);
            j.addProperty("status", 5);
            notify(assignee(j), 18, num(j, "id"), "Payment released for " + str(j, "title"));
            return job(j, c.me);
        });
        api("PUT", "jobs/#/cancel", c -> {
            JsonObject j = owned(c, s.find("jobs", c.id(0)));
            if (num(j, "status") > 2) throw invalid("The job can no longer be cancelled");
            if (num(j, "status") == 2 && num(assignment(j), "status") == 1) {
                double fee = price(j) * settings().get("cancellation_fee_rate").getAsDouble() / 100;
                transaction(num(j, "owner_id"), j, 1, fee, "other_id", assignee(j));
                transaction(assignee(j), j, 4, fee, "other_id", num(j, "owner_id"));
            }
            if (assignee(j) != 0) notify(assignee(j), 19, num(j, "id"), str(j, "title") + " was cancelled");
            j.addProperty("status", 7);
            return job(j, c.me);
        });

        api("POST", "job_assignments", c -> {
            JsonObject j = owned(c, s.find("jobs", num(c.body, "job_id"))), offer = s.find("offers", num(c.body, "offer_id"));
            if (num(j, "status") != 1) throw invalid("Only an open job can be assigned");
            if (num(offer, "job_id") != num(j, "id")) throw invalid("The offer is not for this job");
            if (has(c.body, "payment_id") && num(s.find("payment_methods", num(c.body, "payment_id")), "user_id") != c.myId())
                throw invalid("payment_id is not one of your payment methods");
            int doer = num(offer, "user_id");
            JsonObject a = s.add("assignments", obj("job_id", num(j, "id"), "offer_id", num(offer, "id"), "user_id", doer, "status", 0,
                    "accepted_amount", dbl(offer, "amount"), "currency", str(j, "currency"), "payment_type", num(c.body, "payment_type"),
                    "payment_id", c.body.get("payment_id")));
            put(j, "status", 2, "assignment_id", num(a, "id"), "conversation_id", num(conversationFor(j, doer), "id"));
            notify(doer, 4, num(j, "id"), "You were assigned " + str(j, "title"));
            return job(j, c.me);
        });
        for (boolean accept : new boolean[]{true, false}) {
            api("PUT", "job_assignments/#/" + (accept ? "accept" : "decline"), c -> {
                JsonObject a = s.find("assignments", c.id(0)), j = s.find("jobs", num(a, "job_id"));
                if (num(a, "user_id") != c.myId()) throw new ApiError(403, "This assignment is not yours");
                if (num(a, "status") != 0 || num(j, "assignment_id") != num(a, "id")) throw invalid("The assignment was already answered");
                a.addProperty("status", accept ? 1 : 2);
                if (!accept) {
                    j.addProperty("status", 1);
                    j.remove("assignment_id");
                }
                notify(num(j, "owner_id"), accept ? 5 : 6, num(j, "id"), str(j, "title") + (accept ? " was accepted" : " was declined"));
                return job(j, c.me);
            });
        }
    }

    private Object saveJob(Call c, JsonObject job) {
        JsonObject me = c.me(), b = c.body;
        int status = has(b, "status") ? num(b, "status") : 1;
        if (status != 0 && status != 1) throw invalid("status must be 0 (draft) or 1 (open)");
        service(num(b, "service_id"));
        String currency = has(b, "currency") ? str(b, "currency") : str(me, "currency");
        JsonObject limits = limits(currency);
        if (status == 1) {
            c.need("title");
            c.need("description");
            double budget = c.needNumber("budget"), min = dbl(limits, "min_job_budget"), max = dbl(limits, "max_job_budget");
            if (budget < min || budget > max) throw invalid("budget must be between " + min + " and " + max + " " + currency);
        }
        for (String docs : new String[]{"image_ids", "video_ids", "doc_ids"}) documents(b, docs);
        if (job == null) job = s.add("jobs", obj("owner_id", num(me, "id")));
        else if (num(job, "status") > 1) throw invalid("Only a draft or open job can be edited");
        boolean opened = status == 1 && num(job, "status") != 1;
        copy(b, job, "title", "description", "job_type", "schedule", "budget", "service_id", "image_ids", "video_ids", "doc_ids");
        put(job, "status", status, "currency", currency, "updated_at", State.now());
        if (has(b, "location")) job.add("location", location(b.getAsJsonObject("location")));
        if (opened) {
            JsonObject posted = job;
            for (JsonObject alert : s.rows("job_alerts", a -> is(a, "is_enabled") && num(a, "user_id") != num(me, "id")
                    && list(a, "service_ids").contains(posted.get("service_id")) && near(a, posted)))
                notify(num(alert, "user_id"), 1, num(job, "id"), "New job for your alert: " + str(job, "title"));
        }
        return job(job, me);
    }

    /** The job filters of GET jobs: text (title, description or service), budget range, job type, and distance in km from lat/lng. */
    private boolean matches(Call c, JsonObject j) {
        String query = c.q("query");
        Double lower = c.qd("price_lower"), higher = c.qd("price_higher"), lat = c.qd("lat"), lng = c.qd("lng"), distance = c.qd("distance");
        Integer type = c.qi("job_type");
        JsonObject at = j.getAsJsonObject("location");
        String text = (str(j, "title") + " " + str(j, "description") + " " + str(service(num(j, "service_id")), "name")).toLowerCase(Locale.ROOT);
        return (query == null || text.contains(query.toLowerCase(Locale.ROOT)))
                && (lower == null || price(j) >= lower) && (higher == null || price(j) <= higher)
                && (type == null || type == num(j, "job_type"))
                && (lat == null || lng == null || distance == null || (at != null && km(lat, lng, dbl(at, "lat"), dbl(at, "lng")) <= distance));
    }

    /** The sort_by of GET jobs, the filter's sort entries by position: 1 lowest price first, 2 highest first; else newest first. */
    private List<JsonObject> sorted(Call c, List<JsonObject> rows) {
        Integer by = c.qi("sort_by");
        if (by != null && (by == 1 || by == 2)) rows.sort(Comparator.comparingDouble((JsonObject j) -> by == 1 ? price(j) : -price(j)));
        return rows;
    }

    private boolean near(JsonObject alert, JsonObject job) {
        JsonObject a = has(alert, "location") ? alert.getAsJsonObject("location") : null, j = job.getAsJsonObject("location");
        return a == null || j == null || !has(alert, "distance") || km(dbl(a, "lat"), dbl(a, "lng"), dbl(j, "lat"), dbl(j, "lng")) <= dbl(alert, "distance");
    }

    // ---------------------------------------------------------------- offers, questions, replies

    private void inquiries() {
        for (String kind : new String[]{"offers", "questions"}) {
            api("GET", "jobs/#/" + kind, c -> {
                s.find("jobs", c.id(0));
                return page(c, kind, s.rows(kind, r -> num(r, "job_id") == c.id(0)), r -> inquiry(kind, r, c.viewerId()));
            });
            api("POST", "jobs/#/" + kind, c -> saveInquiry(c, kind, null));
            api("PUT", "jobs/#/" + kind + "/#", c -> saveInquiry(c, kind, mine(c, kind, c.id(1))));
            api("DELETE", "jobs/#/" + kind + "/#", c -> {
                s.table(kind).remove(num(mine(c, kind, c.id(1)), "id"));
                return ok("Deleted");
            });
            api("POST", "jobs/#/" + kind + "/#/replies", c -> {
                JsonObject parent = s.find(kind, c.id(1)), j = s.find("jobs", c.id(0));
                int me = c.myId(), owner = num(j, "owner_id"), author = num(parent, "user_id");
                if (num(parent, "job_id") != c.id(0)) throw new ApiError(404, "Couldn't find " + kind + " with id " + c.id(1));
                if (kind.equals("offers") && me != owner && me != author) throw new ApiError(403, "Only the job owner and the offer's author can reply");
                JsonObject reply = s.add("replies", obj("parent", kind, "parent_id", c.id(1), "user_id", me, "content", c.need("content")));
                notify(me == owner ? author : owner, 8, c.id(0), "New reply on " + str(j, "title"));
                return reply(reply, j, me);
            });
        }
    }

    private Object saveInquiry(Call c, String kind, JsonObject row) {
        JsonObject j = s.find("jobs", c.id(0));
        int me = c.myId();
        String content = c.need("content");
        if (num(j, "owner_id") == me) throw invalid("You can't do that on your own job");
        if (num(j, "status") != 1) throw invalid("The job is not open");
        if (kind.equals("offers")) {
            double min = dbl(limits(str(j, "currency")), "min_job_budget");
            if (c.needNumber("amount") < min) throw invalid("amount must be at least " + min);
            if (row == null && !s.rows("offers", o -> num(o, "job_id") == c.id(0) && num(o, "user_id") == me).isEmpty())
                throw invalid("You have already made an offer on this job");
        }
        documents(c.body, "doc_ids");
        if (row == null) {
            row = s.add(kind, obj("job_id", c.id(0), "user_id", me));
            notify(num(j, "owner_id"), kind.equals("offers") ? 2 : 3, c.id(0), (kind.equals("offers") ? "New offer on " : "New question on ") + str(j, "title"));
        }
        row.addProperty("content", content);
        copy(c.body, row, "amount", "doc_ids");
        return inquiry(kind, row, me);
    }

    // ---------------------------------------------------------------- disputes

    private void disputes() {
        api("GET", "disputes", c -> {
            int me = c.myId();
            // status=0 lists the open ones (ongoing or escalated to admin), status=1 the resolved ones (2 and 3).
            Integer status = c.qi("status");
            return page(c, "disputes", s.rows("disputes", d -> party(s.find("jobs", num(d, "job_id")), me) && (status == null || (status == 1) == (num(d, "status") >= 2))), this::dispute);
        });
        api("POST", "disputes", c -> {
            int me = c.myId();
            JsonObject j = s.find("jobs", num(c.body, "job_id"));
            if (!party(j, me)) throw new ApiError(403, "Only the poster and the aydoer of a job can dispute it");
            if (num(j, "status") != 2 && num(j, "status") != 3) throw invalid("Only an assigned or completed job can be disputed");
            documents(c.body, "doc_ids");
            JsonObject d = s.add("disputes", obj("job_id", num(j, "id"), "user_id", me, "reason", c.need("reason"), "summary", c.need("summary"),
                    "doc_ids", c.body.get("doc_ids"), "status", 0, "job_status", num(j, "status")));
            d.addProperty("reference_id", 100000 + num(d, "id"));
            j.addProperty("status", 4);
            notify(me == num(j, "owner_id") ? assignee(j) : num(j, "owner_id"), 12, num(d, "id"), "A dispute was opened on " + str(j, "title"));
            return dispute(d);
        });
        api("GET", "disputes/#", c -> dispute(partyDispute(c)));
        api("PUT", "disputes/#/escalate_to_admin", c -> {
            JsonObject d = partyDispute(c);
            if (num(d, "status") != 0) throw invalid("Only an ongoing dispute can be escalated");
            d.addProperty("status", 1);
            return dispute(d);
        });
        api("DELETE", "disputes/#", c -> {
            JsonObject d = partyDispute(c);
            if (num(d, "user_id") != c.myId()) throw new ApiError(403, "Only the one who opened the dispute can withdraw it");
            if (num(d, "status") != 0) throw invalid("Only an ongoing dispute can be withdrawn");
            s.table("disputes").remove(num(d, "id"));
            s.find("jobs", num(d, "job_id")).addProperty("status", num(d, "job_status"));
            return ok("Dispute withdrawn");
        });
        api("GET", "disputes/#/responses", c -> {
            partyDispute(c);
            List<JsonObject> responses = s.rows("dispute_responses", r -> num(r, "dispute_id") == c.id(0));
            Collections.reverse(responses);
            return map(responses, this::disputeResponse);
        });
        api("POST", "disputes/#/responses", c -> {
            JsonObject d = partyDispute(c), j = s.find("jobs", num(d, "job_id"));
            documents(c.body, "doc_ids");
            JsonObject r = s.add("dispute_responses", obj("dispute_id", c.id(0), "user_id", c.myId(), "content", c.need("content"), "doc_ids", c.body.get("doc_ids")));
            notify(c.myId() == num(j, "owner_id") ? assignee(j) : num(j, "owner_id"), 13, c.id(0), "New response on the dispute about " + str(j, "title"));
            return disputeResponse(r);
        });
    }

    private JsonObject partyDispute(Call c) {
        JsonObject d = s.find("disputes", c.id(0));
        if (!party(s.find("jobs", num(d, "job_id")), c.myId())) throw new ApiError(404, "Couldn't find disputes with id " + c.id(0));
        return d;
    }

    // ---------------------------------------------------------------- job alerts, portfolios, skills

    private void alertsPortfoliosSkills() {
        api("GET", "job_alerts", c -> page(c, "alerts", rowsOf(c, "job_alerts"), this::alert));
        api("POST", "job_alerts", c -> saveAlert(c, null));
        api("PUT", "job_alerts/#", c -> saveAlert(c, mine(c, "job_alerts", c.id(0))));
        api("DELETE", "job_alerts/#", c -> remove(c, "job_alerts", "Alert deleted"));

        api("GET", "portfolios", c -> page(c, "portfolios", portfolios(c.myId()), this::portfolio));
        api("POST", "portfolios", c -> savePortfolio(c, null));
        api("GET", "portfolios/#", c -> portfolio(s.find("portfolios", c.id(0))));
        api("PUT", "portfolios/#", c -> savePortfolio(c, mine(c, "portfolios", c.id(0))));
        api("DELETE", "portfolios/#", c -> remove(c, "portfolios", "Portfolio deleted"));
        api("PUT", "portfolios/update_order", c -> {
            for (JsonElement e : c.body.getAsJsonArray("portfolios"))
                mine(c, "portfolios", num(e.getAsJsonObject(), "portfolio_id")).add("sort_order", e.getAsJsonObject().get("sort_order"));
            return ok("Order updated");
        });

        api("GET", "skills", c -> page(c, "skills", rowsOf(c, "skills"), this::skill));
        api("POST", "skills", c -> saveSkill(c, null));
        api("GET", "skills/#", c -> skill(s.find("skills", c.id(0))));
        api("PUT", "skills/#", c -> saveSkill(c, mine(c, "skills", c.id(0))));
        api("DELETE", "skills/#", c -> remove(c, "skills", "Skill deleted"));
    }

    private Object saveAlert(Call c, JsonObject row) {
        JsonArray services = c.body.getAsJsonArray("service_ids");
        if (services == null || services.size() == 0) throw invalid("service_ids can't be blank");
        for (JsonElement id : services) service(id.getAsInt());
        if (!has(c.body, "type_of_presence")) throw invalid("type_of_presence can't be blank");
        if (row == null) row = s.add("job_alerts", obj("user_id", c.myId()));
        copy(c.body, row, "service_ids", "distance", "type_of_presence", "is_enabled");
        row.add("location", has(c.body, "location") ? location(c.body.getAsJsonObject("location")) : JsonNull.INSTANCE);
        return alert(row);
    }

    private Object savePortfolio(Call c, JsonObject row) {
        String description = c.need("description");
        if (has(c.body, "image_id")) document(num(c.body, "image_id"));
        int me = c.myId();
        if (row == null) row = s.add("portfolios", obj("user_id", me, "sort_order", portfolios(me).size() + 1));
        row.addProperty("description", description);
        copy(c.body, row, "image_id", "sort_order");
        return portfolio(row);
    }

    private Object saveSkill(Call c, JsonObject row) {
        int me = c.myId(), serviceId = num(c.body, "service_id");
        JsonObject service = service(serviceId);
        for (JsonObject other : s.rows("skills", r -> num(r, "user_id") == me && num(r, "service_id") == serviceId))
            if (other != row) throw invalid("You already have a skill for " + str(service, "name"));
        if (!has(c.body, "experience")) throw invalid("experience can't be blank");
        for (String docs : new String[]{"skill_docs_ids", "intro_docs_ids", "certification_docs_ids"}) documents(c.body, docs);
        if (row == null) row = s.add("skills", obj("user_id", me));
        copy(c.body, row, "service_id", "skill_docs_ids", "intro_docs_ids", "experience", "is_certified", "certification_docs_ids");
        row.addProperty("certification_status", is(row, "is_certified") && list(row, "certification_docs_ids").size() > 0 ? 1 : 0);
        return skill(row);
    }

    // ---------------------------------------------------------------- payment methods, wallet, withdrawals

    private void money() {
        api("GET", "payment_methods", c -> page(c, "payment_methods", rowsOf(c, "payment_methods"), r -> r));
        api("POST", "payment_methods", c -> savePaymentMethod(c, null));
        api("GET", "payment_methods/#", c -> mine(c, "payment_methods", c.id(0)));
        api("PUT", "payment_methods/#", c -> savePaymentMethod(c, mine(c, "payment_methods", c.id(0))));
        api("DELETE", "payment_methods/#", c -> remove(c, "payment_methods", "Payment method deleted"));
        api("GET", "paypal_client_token", c -> obj("client_token", c.myId() > 0 ? s.hex() : null));

        api("GET", "withdrawal_methods", c -> page(c, "withdrawal_methods", rowsOf(c, "withdrawal_methods"), r -> r));
        api("POST", "withdrawal_methods", c -> saveWithdrawalMethod(c, null));
        api("GET", "withdrawal_methods/#", c -> mine(c, "withdrawal_methods", c.id(0)));
        api("PUT", "withdrawal_methods/#", c -> saveWithdrawalMethod(c, mine(c, "withdrawal_methods", c.id(0))));
        api("DELETE", "withdrawal_methods/#", c -> remove(c, "withdrawal_methods", "Withdrawal method deleted"));

        api("GET", "wallet", c -> obj("my_wallet_amount", balance(c.myId()), "minimum_withdrawal_amount", settings().get("minimum_withdrawal_amount"),
                "withdrawal_charges", settings().get("withdrawal_charges")));
        api("GET", "transaction_history", c -> {
            int me = c.myId();
            String from = c.q("date_from"), to = c.q("date_to");
            return page(c, "transactions", s.rows("transactions", t -> num(t, "user_id") == me
                    && (from == null || str(t, "created_at").substring(0, 10).compareTo(from) >= 0)
                    && (to == null || str(t, "created_at").substring(0, 10).compareTo(to) <= 0)), this::transaction);
        });
        api("GET", "withdrawal_requests", c -> page(c, "withdrawal_requests", rowsOf(c, "withdrawal_requests"), this::withdrawalRequest));
        api("POST", "withdrawal_requests", c -> {
            int me = c.myId();
            double amount = c.needNumber("amount"), charges = settings().get("withdrawal_charges").getAsDouble();
            double minimum = settings().get("minimum_withdrawal_amount").getAsDouble();
            JsonObject method = mine(c, "withdrawal_methods", num(c.body, "withdrawal_id"));
            if (amount < minimum) throw invalid("amount must be at least " + minimum);
            if (amount + charges > balance(me)) throw invalid("Insufficient balance");
            JsonObject r = s.add("withdrawal_requests", obj("user_id", me, "amount", amount, "status", 0, "withdrawal_id", num(method, "id"), "currency", str(c.me, "currency")));
            transaction(me, null, 5, amount, "withdrawal_id", num(method, "id"), "charges", charges);
            return withdrawalRequest(r);
        });
    }

    private Object savePaymentMethod(Call c, JsonObject row) {
        String type = c.need("method_type");
        JsonObject card = c.body.getAsJsonObject("eldeno_response"), paypal = c.body.getAsJsonObject("paypal_response");
        if (type.equalsIgnoreCase("paypal") ? str(paypal, "noonce_token") == null : str(card, "token") == null)
            throw invalid((type.equalsIgnoreCase("paypal") ? "paypal_response" : "eldeno_response") + " can't be blank");
        if (row == null) row = s.add("payment_methods", obj("user_id", c.myId()));
        String token = str(card, "token");
        put(row, "method_type", type, "is_expired", false,
                "card_title", paypal == null ? "Card" : null, "last4", token == null ? null : token.substring(Math.max(0, token.length() - 4)),
                "paypal_name", paypal == null ? null : str(c.me, "first_name") + " " + str(c.me, "last_name"),
                "paypal_email", paypal == null ? null : str(c.me, "email"));
        return row;
    }

    private Object saveWithdrawalMethod(Call c, JsonObject row) {
        String type = c.need("method_type").toLowerCase(Locale.ROOT);
        if (type.equals("bank")) for (String f : new String[]{"account_title", "bank_name", "account_number", "iban"}) c.need(f);
        else if (!type.equals("paypal")) throw invalid("method_type must be bank or paypal");
        if (row == null) row = s.add("withdrawal_methods", obj("user_id", c.myId()));
        if (type.equals("paypal")) { c.need("paypal_name"); c.need("paypal_email"); }
        copy(c.body, row, "account_title", "bank_name", "account_number", "iban", "swift_code", "paypal_name", "paypal_email");
        put(row, "method_type", type);
        return row;
    }

    /** Earnings, refunds and cancellation fees received, less withdrawals and their charges. */
    private double balance(int user) {
        double sum = 0;
        for (JsonObject t : s.rows("transactions", t -> num(t, "user_id") == user)) {
            int type = num(t, "type");
            if (type == 2 || type == 3 || type == 4) sum += dbl(t, "amount");
            if (type == 5) sum -= dbl(t, "amount") + dbl(t, "charges");
        }
        return sum;
    }

    /** Types as the app's transaction list reads them: 0 paid, 1 cancellation fee paid, 2 refund, 3 earned, 4 fee received, 5 withdrawal. */
    private void transaction(int user, JsonObject job, int type, double amount, Object... more) {
        String currency = job != null ? str(job, "currency") : str(s.find("users", user), "currency");
        double rate = dbl(limits(currency), "usd_rate");
        JsonObject t = obj("user_id", user, "job_id", job == null ? null : num(job, "id"), "type", type, "amount", amount, "status", 1,
                "currency", currency, "usd_amount", amount * rate, "exchange_rate", rate);
        put(t, more);
        s.add("transactions", t);
    }

    // ---------------------------------------------------------------- uploads, news, notifications, reports, maps

    private void common() {
        root("POST", "media_upload", this::upload);
        root("GET", "media/#/*", c -> new MockResponse().setHeader("Content-Type", str(s.find("docs", c.id(0)), "content_type"))
                .setBody(new Buffer().write(s.files.get(c.id(0)))));
        api("GET", "news", c -> page(c, "news", s.rows("news", n -> true), n -> news(n, c.me)));
        api("GET", "news/#", c -> {
            JsonObject n = s.find("news", c.id(0));
            if (c.me != null) addTo(list(c.me, "read_news"), c.id(0));
            return news(n, c.me);
        });
        api("PUT", "news/mark_all_read", c -> {
            for (Integer id : s.table("news").keySet()) addTo(list(c.me(), "read_news"), id);
            return obj("message", "All news marked as read");
        });
        api("GET", "notifications", c -> page(c, "notifications", rowsOf(c, "notifications"), r -> r));
        api("GET", "notifications/unread_count", c -> {
            int me = c.myId();
            return obj("unread_count", s.rows("notifications", n -> num(n, "user_id") == me && !is(n, "is_read")).size());
        });
        api("PUT", "notifications/#/mark_read", c -> {
            JsonObject n = mine(c, "notifications", c.id(0));
            n.addProperty("is_read", true);
            return n;
        });
        api("POST", "register_device", c -> {
            s.add("devices", obj("user_id", c.myId(), "fcm_token", c.need("fcm_token"), "device_type", num(c.body, "device_type")));
            return obj("message", "Device registered");
        });
        api("POST", "reports", c -> {
            if (!has(c.body, "resource_id") || !has(c.body, "report_type")) throw invalid("resource_id and report_type can't be blank");
            s.add("reports", obj("user_id", c.myId(), "resource_id", num(c.body, "resource_id"), "report_type", num(c.body, "report_type"), "report", c.need("report")));
            return ok("Report received");
        });
        // Unlike the Google Geocoding API, this route checks no API key and reads only latlng.
        // Parameters such as key, language or result_type are ignored. A forward request by
        // address=, which Google would answer with matches, has no latlng here and so gets
        // INVALID_REQUEST.
        root("GET", "maps/api/geocode/json", c -> geocode(c.q("latlng")));
        // Unlike the Google Directions API, no API key is checked. Parameters such as mode, avoid,
        // alternatives or departure_time are ignored, so every mode gets the same straight-line
        // answer.
        root("GET", "maps/api/directions/json", this::directions);
    }

    private Object upload(Call c) {
        int me = c.myId();
        MediaType type = MediaType.parse(String.valueOf(c.request.getHeader("Content-Type")));
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) throw invalid("doc can't be blank");
        try (MultipartReader reader = new MultipartReader(c.request.getBody().clone(), boundary)) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(String.valueOf(part.headers().get("Content-Disposition")));
                if (!name.find()) continue;
                String fileName = name.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                String contentType = part.headers().get("Content-Type");
                if (contentType == null || contentType.contains("*")) {
                    String guessed = URLConnection.guessContentTypeFromName(fileName);
                    contentType = guessed != null ? guessed : contentType != null ? contentType : "application/octet-stream";
                }
                JsonObject doc = s.add("docs", obj("user_id", me, "document_type", contentType.split("/")[0], "content_type", contentType));
                doc.addProperty("url", s.baseUrl + "media/" + num(doc, "id") + "/" + (fileName.isEmpty() ? "file" : fileName));
                s.files.put(num(doc, "id"), part.body().readByteArray());
                return doc;
            }
        } catch (IOException e) {
            throw invalid("doc could not be read: " + e.getMessage());
        }
        throw invalid("doc can't be blank");
    }

    /** Reverse geocoding against the places of data.json: the nearest one within 100 km. */
    private Object geocode(String latlng) {
        // Google answers from its own address data with a ranked list of results. Here results
        // hold at most one entry: the data.json place nearest by great-circle distance. The answer
        // is ZERO_RESULTS when that place lies over 100 km away or there are no places, so a point
        // 120 km from every place gets ZERO_RESULTS.
        double[] at = point(latlng);
        if (at == null) return obj("status", "INVALID_REQUEST", "error_message", "Invalid request. Invalid 'latlng' parameter.", "results", new JsonArray());
        JsonObject best = null;
        for (JsonElement e : data("places")) {
            JsonObject p = e.getAsJsonObject();
            if (best == null || km(at[0], at[1], dbl(p, "lat"), dbl(p, "lng")) < km(at[0], at[1], dbl(best, "lat"), dbl(best, "lng"))) best = p;
        }
        if (best == null || km(at[0], at[1], dbl(best, "lat"), dbl(best, "lng")) > 100) return obj("status", "ZERO_RESULTS", "results", new JsonArray());
        return obj("status", "OK", "results", Collections.singletonList(place(best)));
    }

    /** Straight-line legs between origin, waypoints and destination ("lat,lng" or a place of data.json). */
    private Object directions(Call c) {
        List<String> stops = new ArrayList<>();
        stops.add(c.q("origin"));
        if (c.q("waypoints") != null && !c.q("waypoints").isEmpty())
            for (String w : c.q("waypoints").split("\\|")) if (!w.startsWith("optimize:")) stops.add(w.replaceFirst("^via:", ""));
        stops.add(c.q("destination"));
        JsonArray legs = new JsonArray();
        double[] from = null;
        for (String stop : stops) {
            double[] to = point(stop);
            if (to == null) return obj("status", "NOT_FOUND", "routes", new JsonArray(), "error_message", "Unknown place: " + stop);
            if (from != null) {
                // Each leg is the great-circle distance rather than a road route, and its duration
                // assumes 40 km/h. For example, 10 km gives 10000 m, and 10000 * 3600 / 40000 =
                // 900 s, shown as "15 mins". Unlike Google's legs, these carry no steps and no
                // start_address or end_address.
                long meters = Math.round(km(from[0], from[1], to[0], to[1]) * 1000), seconds = meters * 3600 / 40000;
                legs.add(obj("distance", obj("text", String.format(Locale.ENGLISH, "%.1f km", meters / 1000.0), "value", meters),
                        "duration", obj("text", (seconds / 60) + " mins", "value", seconds),
                        "start_location", obj("lat", from[0], "lng", from[1]), "end_location", obj("lat", to[0], "lng", to[1])));
            }
            from = to;
        }
        // There is always exactly one route, and its overview_polyline is empty. Google returns an
        // encoded polyline of the path, with bounds and further routes when alternatives are asked
        // for.
        return obj("status", "OK", "routes", Collections.singletonList(obj("summary", "straight line", "legs", legs, "overview_polyline", obj("points", ""), "waypoint_order", new JsonArray())));
    }

    /** "lat,lng", or a place of data.json named by its address. */
    private double[] point(String text) {
        // Google geocodes any address text or place_id: reference given as origin, destination or
        // waypoint. Here text that is not two comma-separated numbers only matches a data.json
        // place whose formatted_address contains it, ignoring case, and the first such place wins.
        // Any other text makes the caller answer NOT_FOUND for the whole request.
        if (text == null) return null;
        String[] parts = text.split(",");
        try {
            if (parts.length == 2) return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException ignored) {
            // an address, looked up below
        }
        for (JsonElement e : data("places")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "formatted_address").toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT).trim())) return new double[]{dbl(p, "lat"), dbl(p, "lng")};
        }
        return null;
    }

    /**
     * Every result has the same shape, whatever point was asked: exactly three address components
     * (area, city, country), location_type APPROXIMATE and types sublocality and political. In
     * Google these depend on the match, and each result also carries a viewport, which is absent
     * here.
     */
    private JsonObject place(JsonObject p) {
        return obj("place_id", str(p, "place_id"), "formatted_address", str(p, "formatted_address"),
                "address_components", List.of(
                        obj("long_name", str(p, "area"), "short_name", str(p, "area"), "types", List.of("sublocality", "sublocality_level_1", "political")),
                        obj("long_name", str(p, "city"), "short_name", str(p, "city"), "types", List.of("locality", "political")),
                        obj("long_name", str(p, "country"), "short_name", str(p, "iso_code"), "types", List.of("country", "political"))),
                "geometry", obj("location", obj("lat", dbl(p, "lat"), "lng", dbl(p, "lng")), "location_type", "APPROXIMATE"),
                "types", List.of("sublocality", "political"));
    }

    // ---------------------------------------------------------------- conversations (messages come over the cable)

    private void chat() {
        api("GET", "conversations", c -> {
            int me = c.myId();
            String query = c.q("query") == null ? "" : c.q("query").toLowerCase(Locale.ROOT);
            List<JsonObject> mine = s.rows("conversations", v -> member(v, me));
            mine.removeIf(v -> !conversation(v, me).toString().toLowerCase(Locale.ROOT).contains(query));
            mine.sort(Comparator.comparing((JsonObject v) -> String.valueOf(str(v, has(v, "last_message_at") ? "last_message_at" : "created_at"))).reversed());
            return page(c, "conversations", mine, v -> conversation(v, me));
        });
        api("GET", "conversations/#", c -> conversation(memberConversation(c), c.myId()));
        api("GET", "conversations/#/messages", c -> {
            JsonObject v = memberConversation(c);
            int me = c.myId();
            List<JsonObject> messages = s.rows("messages", m -> num(m, "conversation_id") == num(v, "id"));
            JsonObject out = page(c, "messages", messages, this::chatMessage);
            for (JsonObject m : messages) if (num(m, "user_id") != me) m.addProperty("is_read", true);
            return out;
        });
    }

    private JsonObject memberConversation(Call c) {
        JsonObject v = s.find("conversations", c.id(0));
        if (!member(v, c.myId())) throw new ApiError(404, "Couldn't find conversations with id " + c.id(0));
        return v;
    }

    /** Stores a message the user sent on the socket ({body, attachment_id, conversation_id}) and gives it as the app reads it. */
    JsonObject postMessage(int user, JsonObject input) {
        JsonObject v = s.find("conversations", num(input, "conversation_id"));
        if (!member(v, user)) throw new ApiError(404, "Couldn't find conversations with id " + num(input, "conversation_id"));
        if (!is(v, "is_enabled")) throw invalid("This conversation is closed");
        int attachment = num(input, "attachment_id");
        if (attachment > 0) document(attachment);
        if (str(input, "body") == null && attachment <= 0) throw invalid("body can't be blank");
        JsonObject m = s.add("messages", obj("conversation_id", num(v, "id"), "user_id", user, "body", str(input, "body"),
                "attachment_id", attachment > 0 ? attachment : null, "is_read", false));
        v.addProperty("last_message_at", str(m, "created_at"));
        for (JsonElement other : list(v, "member_ids"))
            if (other.getAsInt() != user) notify(other.getAsInt(), 17, num(v, "id"), "New message");
        return chatMessage(m);
    }

    List<Integer> members(int conversation) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement id : list(s.find("conversations", conversation), "member_ids")) ids.add(id.getAsInt());
        return ids;
    }

    private JsonObject conversationFor(JsonObject job, int doer) {
        int owner = num(job, "owner_id");
        for (JsonObject v : s.rows("conversations", v -> num(v, "job_id") == num(job, "id") && member(v, owner) && member(v, doer))) return v;
        return s.add("conversations", obj("job_id", num(job, "id"), "member_ids", List.of(owner, doer), "is_enabled", true));
    }

    private boolean member(JsonObject conversation, int user) {
        return list(conversation, "member_ids").contains(new JsonPrimitive(user));
    }

    // ---------------------------------------------------------------- renderings (the app's *Output models)

    private JsonObject selfUser(JsonObject u) {
        JsonObject out = pick(u, "id", "first_name", "last_name", "email", "phone", "country_code", "created_at", "phone_confirmed",
                "email_confirmed", "location", "currency");
        JsonObject profile = u.getAsJsonObject("profile");
        if (profile != null) {
            profile = profile.deepCopy();
            for (String doc : new String[]{"cv", "license_certificate", "trn_certificate", "company_profile"}) profile.add(doc, doc(profile, doc + "_id"));
        }
        put(out, "profile", profile, "profile_set", profile != null, "avatar", doc(u, "avatar_id"),
                "aydoer_rating", rating(num(u, "id"), 0), "poster_rating", rating(num(u, "id"), 1));
        return out;
    }

    private JsonObject userShort(JsonObject u) {
        int id = num(u, "id");
        return obj("id", id, "first_name", str(u, "first_name"), "last_name", str(u, "last_name"), "avatar", doc(u, "avatar_id"),
                "aydoer_rating", rating(id, 0), "poster_rating", rating(id, 1), "completion_percentage", completion(id),
                "total_jobs", assigned(id, true).size());
    }

    private JsonObject userFull(JsonObject u, JsonObject viewer) {
        int id = num(u, "id");
        boolean mine = viewer != null && num(viewer, "id") == id;
        JsonObject out = selfUser(u);
        if (!mine) {
            out.remove("email");
            out.remove("phone");
        }
        List<JsonObject> asDoer = s.rows("reviews", r -> num(r, "user_id") == id && num(r, "review_type") == 0);
        List<JsonObject> asPoster = s.rows("reviews", r -> num(r, "user_id") == id && num(r, "review_type") == 1);
        int offered = s.rows("assignments", a -> num(a, "user_id") == id).size(), accepted = assigned(id, true).size();
        List<JsonObject> skills = s.rows("skills", r -> num(r, "user_id") == id);
        List<JsonObject> portfolios = portfolios(id);
        int filled = (has(u, "avatar_id") ? 1 : 0) + (has(u, "profile") ? 1 : 0) + (has(u, "location") ? 1 : 0)
                + (skills.isEmpty() ? 0 : 1) + (portfolios.isEmpty() ? 0 : 1);
        put(out, "completion_percentage", completion(id), "posted_jobs_count", s.rows("jobs", j -> num(j, "owner_id") == id).size(),
                "profile_completion", filled * 20, "assignment_rate", offered == 0 ? 0.0 : 100.0 * accepted / offered,
                "completed_jobs_count", completed(id), "aydoer_reviews_count", asDoer.size(), "poster_reviews_count", asPoster.size(),
                "aydoer_reviews", map(asDoer, this::review), "poster_reviews", map(asPoster, this::review),
                "skills", map(skills, this::skill), "portfolios", map(portfolios, this::portfolio),
                "is_favorite", viewer != null && list(viewer, "favorite_users").contains(new JsonPrimitive(id)),
                "is_my_profile", mine, "last_seen", str(u, "last_seen"));
        return out;
    }

    private JsonObject job(JsonObject j, JsonObject viewer) {
        int me = viewer == null ? 0 : num(viewer, "id"), id = num(j, "id");
        JsonObject a = assignment(j), limits = limits(str(j, "currency"));
        List<JsonObject> offers = s.rows("offers", o -> num(o, "job_id") == id), questions = s.rows("questions", q -> num(q, "job_id") == id);
        JsonObject out = pick(j, "id", "title", "description", "job_type", "schedule", "budget", "location", "status", "created_at",
                "updated_at", "completed_on", "currency");
        put(out, "service", service(num(j, "service_id")), "images", docs(j, "image_ids"), "videos", docs(j, "video_ids"), "docs", docs(j, "doc_ids"),
                "total_offers", offers.size(), "total_questions", questions.size(),
                "reviewed_by_me", !s.rows("reviews", r -> num(r, "job_id") == id && num(r, "reviewer_id") == me).isEmpty(),
                "owner", userShort(s.find("users", num(j, "owner_id"))), "is_mine", num(j, "owner_id") == me,
                "offered_by_me", offers.stream().anyMatch(o -> num(o, "user_id") == me),
                "offers", map(offers, o -> inquiry("offers", o, me)), "questions", map(questions, q -> inquiry("questions", q, me)),
                "is_favorite", viewer != null && list(viewer, "favourite_jobs").contains(new JsonPrimitive(id)), "price", price(j),
                "conversation_id", party(j, me) ? j.get("conversation_id") : null,
                "assignment", a == null ? null : obj("id", num(a, "id"), "assigned_to", userShort(s.find("users", num(a, "user_id"))),
                        "assigned_to_me", num(a, "user_id") == me, "status", num(a, "status"), "accepted_amount", dbl(a, "accepted_amount"),
                        "created_at", str(a, "created_at"), "currency", str(a, "currency")),
                "min_tip", dbl(limits, "min_tip"), "min_offer", dbl(limits, "min_job_budget"));
        return out;
    }

    /** JobMinimal, plus the poster (posted_by) that the dispute screen reads. */
    private JsonObject jobMinimal(JsonObject j) {
        if (j == null) return null;
        int doer = assignee(j);
        return obj("id", num(j, "id"), "title", str(j, "title"), "status", num(j, "status"),
                "assigned_to", doer == 0 ? null : userShort(s.find("users", doer)), "completed_on", str(j, "completed_on"),
                "price", price(j), "currency", str(j, "currency"), "posted_by", userShort(s.find("users", num(j, "owner_id"))));
    }

    private JsonObject inquiry(String kind, JsonObject r, int viewer) {
        JsonObject j = s.find("jobs", num(r, "job_id"));
        List<JsonObject> replies = s.rows("replies", x -> kind.equals(str(x, "parent")) && num(x, "parent_id") == num(r, "id"));
        Collections.reverse(replies);
        JsonObject out = pick(r, "id", "job_id", "content", "amount", "created_at");
        put(out, "user", userShort(s.find("users", num(r, "user_id"))), "is_mine", num(r, "user_id") == viewer,
                "replies", map(replies, x -> reply(x, j, viewer)), "docs", docs(r, "doc_ids"), "currency", str(j, "currency"));
        return out;
    }

    private JsonObject reply(JsonObject r, JsonObject job, int viewer) {
        return obj("id", num(r, "id"), "content", str(r, "content"), "is_mine", num(r, "user_id") == viewer,
                "user", userShort(s.find("users", num(r, "user_id"))), "by_job_owner", num(r, "user_id") == num(job, "owner_id"),
                "created_at", str(r, "created_at"));
    }

    private JsonObject review(JsonObject r) {
        JsonObject out = pick(r, "id", "rating", "content", "review_type", "created_at", "tip_amount");
        put(out, "job", jobMinimal(s.table("jobs").get(num(r, "job_id"))), "reviewer", userShort(s.find("users", num(r, "reviewer_id"))));
        return out;
    }

    private JsonObject dispute(JsonObject d) {
        JsonObject out = pick(d, "id", "reason", "summary", "status", "reference_id", "created_at");
        put(out, "docs", docs(d, "doc_ids"), "disputed_by", userShort(s.find("users", num(d, "user_id"))), "job", jobMinimal(s.find("jobs", num(d, "job_id"))));
        return out;
    }

    private JsonObject disputeResponse(JsonObject r) {
        JsonObject out = pick(r, "id", "content", "created_at");
        put(out, "docs", docs(r, "doc_ids"), "user", userShort(s.find("users", num(r, "user_id"))));
        return out;
    }

    private JsonObject alert(JsonObject a) {
        JsonArray services = new JsonArray();
        for (JsonElement id : list(a, "service_ids")) services.add(service(id.getAsInt()));
        JsonObject out = pick(a, "id", "location", "distance", "type_of_presence", "is_enabled");
        out.add("services", services);
        return out;
    }

    private JsonObject portfolio(JsonObject p) {
        JsonObject out = pick(p, "id", "description", "sort_order");
        out.add("image", doc(p, "image_id"));
        return out;
    }

    private JsonObject skill(JsonObject r) {
        JsonObject out = pick(r, "id", "experience", "is_certified", "certification_status");
        put(out, "service", service(num(r, "service_id")), "skill_docs", docs(r, "skill_docs_ids"), "intro_docs", docs(r, "intro_docs_ids"),
                "certification_docs", docs(r, "certification_docs_ids"));
        return out;
    }

    private JsonObject transaction(JsonObject t) {
        JsonObject out = pick(t, "id", "type", "amount", "status", "created_at", "aydo_share", "aydo_share_amount", "currency", "usd_amount", "exchange_rate");
        put(out, "user", has(t, "other_id") && num(t, "other_id") > 0 ? userShort(s.find("users", num(t, "other_id"))) : null,
                "withdrawal_method", has(t, "withdrawal_id") ? s.table("withdrawal_methods").get(num(t, "withdrawal_id")) : null,
                "job", jobMinimal(has(t, "job_id") ? s.table("jobs").get(num(t, "job_id")) : null));
        return out;
    }

    private JsonObject withdrawalRequest(JsonObject r) {
        JsonObject out = pick(r, "id", "amount", "status", "created_at", "currency");
        out.add("withdrawal_method", j(s.table("withdrawal_methods").get(num(r, "withdrawal_id"))));
        return out;
    }

    private JsonObject news(JsonObject n, JsonObject viewer) {
        JsonObject out = pick(n, "id", "title", "news", "content", "author", "created_at");
        put(out, "image", null, "is_read", viewer != null && list(viewer, "read_news").contains(n.get("id")));
        return out;
    }

    private JsonObject chatMessage(JsonObject m) {
        JsonObject out = pick(m, "id", "body", "conversation_id", "user_id", "is_read", "created_at");
        out.add("attachment", doc(m, "attachment_id"));
        return out;
    }

    private JsonObject conversation(JsonObject v, int me) {
        int other = 0;
        for (JsonElement id : list(v, "member_ids")) if (id.getAsInt() != me) other = id.getAsInt();
        List<JsonObject> messages = s.rows("messages", m -> num(m, "conversation_id") == num(v, "id"));
        return obj("id", num(v, "id"), "user", userShort(s.find("users", other)), "job", jobMinimal(s.find("jobs", num(v, "job_id"))),
                "unread_count", messages.stream().filter(m -> num(m, "user_id") != me && !is(m, "is_read")).count(),
                "last_message", messages.isEmpty() ? null : chatMessage(messages.get(0)), "is_enabled", is(v, "is_enabled"),
                "last_message_at", str(v, "last_message_at"));
    }

    private JsonObject badges(JsonObject u) {
        JsonObject b = badge(u);
        return obj("facebook_connected", is(b, "facebook_connected"), "twitter_connected", is(b, "twitter_connected"),
                "linkedin_connected", is(b, "linkedin_connected"), "instagram_connected", is(b, "instagram_connected"),
                "emirates_id_status", num(b, "emirates_id_status"), "police_check_status", num(b, "police_check_status"),
                "emirates_id_image", doc(b, "emirates_id_image"), "emirates_id_image_back", doc(b, "emirates_id_image_back"),
                "police_certificate", doc(b, "police_certificate"));
    }

    private JsonObject badge(JsonObject u) {
        JsonObject b = u.getAsJsonObject("badges");
        if (b == null) u.add("badges", b = new JsonObject());
        return b;
    }

    private JsonArray notificationSettings(JsonObject u) {
        JsonObject stored = u.getAsJsonObject("notification_settings");
        JsonArray out = new JsonArray();
        for (JsonElement category : data("notification_categories")) {
            JsonObject set = stored == null ? null : stored.getAsJsonObject(category.getAsString());
            out.add(set != null ? set : obj("notification_category", category, "email", true, "sms", true, "push", true));
        }
        return out;
    }

    private JsonObject dashboard(int me) {
        List<JsonObject> posted = s.rows("jobs", j -> num(j, "owner_id") == me), doing = s.rows("jobs", j -> assignee(j) == me);
        long offered = s.rows("jobs", j -> num(j, "status") == 1).stream()
                .filter(j -> s.rows("offers", o -> num(o, "job_id") == num(j, "id") && num(o, "user_id") == me).size() > 0).count();
        long received = posted.stream().filter(j -> num(j, "status") == 1 && s.rows("offers", o -> num(o, "job_id") == num(j, "id")).size() > 0).count();
        return obj("as_aydoer", counts(offered, doing, doing.size() + offered), "as_poster", counts(received, posted, posted.size()));
    }

    private JsonObject counts(long offered, List<JsonObject> jobs, long total) {
        int[] byStatus = new int[8];
        for (JsonObject j : jobs) byStatus[num(j, "status")]++;
        return obj("offered_count", offered, "assigned_count", byStatus[2], "awaiting_confirmation_count", byStatus[3],
                "disputed_count", byStatus[4], "completed_count", byStatus[5], "total_jobs_count", total);
    }

    // ---------------------------------------------------------------- lookups shared by the handlers

    private JsonArray data(String name) {
        return s.data.getAsJsonArray(name);
    }

    private JsonObject settings() {
        return s.data.getAsJsonObject("app_settings");
    }

    private JsonObject limits(String currency) {
        JsonObject limits = s.data.getAsJsonObject("amount_limits").getAsJsonObject(String.valueOf(currency));
        if (limits == null) throw invalid("currency " + currency + " is not supported");
        return limits;
    }

    /** Catalogue rows whose name contains the query (all of them for no query). */
    private static JsonArray named(JsonArray rows, String query) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows)
            if (query == null || str(e.getAsJsonObject(), "name").toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) out.add(e);
        return out;
    }

    private JsonObject service(int id) {
        for (JsonElement e : data("services")) {
            JsonObject service = e.getAsJsonObject();
            if (num(service, "id") != id) continue;
            JsonObject out = pick(service, "id", "name", "online_enabled", "certification_required");
            for (JsonElement category : data("categories")) if (num(category.getAsJsonObject(), "id") == num(service, "category_id")) out.add("category", category);
            return out;
        }
        throw invalid("service " + id + " does not exist");
    }

    private JsonObject question(int id) {
        for (JsonElement e : data("secret_questions")) if (num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        return null;
    }

    private String currencyOf(String countryCode) {
        for (JsonElement e : data("countries"))
            if (str(e.getAsJsonObject(), "country_code").replace("+", "").equals(countryCode.replace("+", ""))) return str(e.getAsJsonObject(), "currency");
        return "AED";
    }

    private JsonObject userBy(String emailOrPhone) {
        for (JsonObject u : s.table("users").values())
            if (emailOrPhone.equalsIgnoreCase(str(u, "email")) || emailOrPhone.equals(str(u, "phone"))) return u;
        return null;
    }

    private JsonObject assignment(JsonObject job) {
        return has(job, "assignment_id") ? s.table("assignments").get(num(job, "assignment_id")) : null;
    }

    /** The user the job is assigned to, 0 for none. */
    private int assignee(JsonObject job) {
        return num(assignment(job), "user_id");
    }

    private boolean party(JsonObject job, int user) {
        return user > 0 && (num(job, "owner_id") == user || assignee(job) == user);
    }

    /** Accepted amount once assigned, else the budget. */
    private double price(JsonObject job) {
        JsonObject a = assignment(job);
        Double amount = a != null ? dbl(a, "accepted_amount") : dbl(job, "budget");
        return amount == null ? 0 : amount;
    }

    /** Jobs the user took on (accepted assignments only, or any). */
    private List<JsonObject> assigned(int user, boolean acceptedOnly) {
        return s.rows("jobs", j -> assignee(j) == user && (!acceptedOnly || num(assignment(j), "status") == 1));
    }

    private int completed(int user) {
        return (int) assigned(user, true).stream().filter(j -> num(j, "status") == 3 || num(j, "status") == 5).count();
    }

    private double completion(int user) {
        int total = assigned(user, true).size();
        return total == 0 ? 0.0 : 100.0 * completed(user) / total;
    }

    private double rating(int user, int type) {
        return s.rows("reviews", r -> num(r, "user_id") == user && num(r, "review_type") == type).stream()
                .mapToInt(r -> num(r, "rating")).average().orElse(0);
    }

    private List<JsonObject> portfolios(int user) {
        List<JsonObject> out = s.rows("portfolios", p -> num(p, "user_id") == user);
        out.sort(Comparator.comparingInt((JsonObject p) -> num(p, "sort_order")).thenComparingInt(p -> num(p, "id")));
        return out;
    }

    /** The signed-in user's rows of a table, newest first. */
    private List<JsonObject> rowsOf(Call c, String table) {
        int me = c.myId();
        return s.rows(table, r -> num(r, "user_id") == me);
    }

    /** A row of the signed-in user; someone else's gets 403. */
    private JsonObject mine(Call c, String table, int id) {
        JsonObject row = s.find(table, id);
        if (num(row, "user_id") != c.myId()) throw new ApiError(403, "This " + table + " record is not yours");
        if (c.ids.size() > 1 && table.matches("offers|questions") && num(row, "job_id") != c.id(0)) throw new ApiError(404, "Couldn't find " + table + " with id " + id);
        return row;
    }

    private JsonObject owned(Call c, JsonObject job) {
        if (num(job, "owner_id") != c.myId()) throw new ApiError(403, "Only the job's poster can do that");
        return job;
    }

    private Object remove(Call c, String table, String message) {
        s.table(table).remove(num(mine(c, table, c.id(0)), "id"));
        return ok(message);
    }

    /** Checks that a document id was uploaded, and gives it back. */
    private int document(int id) {
        if (!s.table("docs").containsKey(id)) throw invalid("document " + id + " does not exist");
        return id;
    }

    private void documents(JsonObject body, String field) {
        if (has(body, field)) for (JsonElement id : body.getAsJsonArray(field)) document(id.getAsInt());
    }

    private JsonElement doc(JsonObject row, String field) {
        JsonObject doc = has(row, field) ? s.table("docs").get(num(row, field)) : null;
        return doc == null ? JsonNull.INSTANCE : doc;
    }

    private JsonArray docs(JsonObject row, String field) {
        JsonArray out = new JsonArray();
        if (has(row, field)) for (JsonElement id : row.getAsJsonArray(field)) if (s.table("docs").containsKey(id.getAsInt())) out.add(s.table("docs").get(id.getAsInt()));
        return out;
    }

    private JsonObject location(JsonObject input) {
        if (!has(input, "lat") || !has(input, "lng")) throw invalid("location lat and lng can't be blank");
        return s.add("locations", pick(input, "lat", "lng", "address", "area", "city", "country"));
    }

    private void notify(int user, int type, int resource, String content) {
        if (user > 0) s.add("notifications", obj("user_id", user, "resource_id", resource, "notification_type", type, "is_read", false, "content", content));
    }

    /**
     * One page of rows (newest first), pinned to the page-1 timestamp so later pages don't shift: asks page, limit
     * (default 10) and timestamp; answers page_info {timestamp, page_size, more_available, total_records, page, total_pages}.
     */
    private JsonObject page(Call c, String key, List<JsonObject> rows, Function<JsonObject, ? extends JsonElement> render) {
        String timestamp = c.q("timestamp") != null && c.q("timestamp").matches("\\d{4}-\\d\\d-\\d\\dT.*Z") ? c.q("timestamp") : State.now();
        rows.removeIf(r -> has(r, "created_at") && str(r, "created_at").compareTo(timestamp) > 0);
        int size = Math.max(1, c.qi("limit") != null ? c.qi("limit") : 10), page = Math.max(1, c.qi("page") != null ? c.qi("page") : 1);
        int total = rows.size(), pages = Math.max(1, (total + size - 1) / size);
        JsonArray items = map(rows.subList(Math.min((page - 1) * size, total), Math.min(page * size, total)), render);
        return obj("page_info", obj("timestamp", timestamp, "page_size", size, "more_available", page < pages, "total_records", total,
                "page", page, "total_pages", pages), key, items);
    }

    // ---------------------------------------------------------------- JSON helpers

    static ApiError invalid(String message) {
        return new ApiError(422, message);
    }

    private static JsonObject ok(String message) {
        return obj("code", 200, "message", message);
    }

    private static JsonObject error(int code, String message) {
        return obj("code", code, "error", message, "errors", List.of(message));
    }

    private static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(j(body)));
    }

    static JsonObject obj(Object... keysAndValues) {
        return put(new JsonObject(), keysAndValues);
    }

    static JsonObject put(JsonObject o, Object... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], j(keysAndValues[i + 1]));
        return o;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(j(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    private static <T> JsonArray map(List<T> rows, Function<T, ? extends JsonElement> render) {
        JsonArray out = new JsonArray();
        for (T row : rows) out.add(render.apply(row));
        return out;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) out.add(k, from.has(k) ? from.get(k) : JsonNull.INSTANCE);
        return out;
    }

    /** Copies the keys the input carries (non-null). */
    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) if (has(from, k)) to.add(k, from.get(k));
    }

    private static JsonArray list(JsonObject o, String key) {
        if (!has(o, key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static void addTo(JsonArray list, int id) {
        if (!list.contains(new JsonPrimitive(id))) list.add(id);
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String str(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsString() : null;
    }

    /** The number, 0 when absent. */
    static int num(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsInt() : 0;
    }

    static Double dbl(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsDouble() : null;
    }

    static boolean is(JsonObject o, String k) {
        return has(o, k) && o.get(k).getAsBoolean();
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}

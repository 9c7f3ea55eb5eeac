package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/** Uploads: the file is kept in memory and served back under /files/ at the returned fileUrl. */
class FileApi {
    static void register(Backend b) {
        b.route("/ny/file/uploadFile", c -> uploadFile(b, c));
    }

    private static JsonElement uploadFile(Backend b, Call c) {
        c.user();
        if (c.fileBytes == null || c.fileBytes.length == 0) {
            throw new Fail("上传文件为空");
        }
        String dot = c.fileName.lastIndexOf('.') < 0 ? "" : c.fileName.substring(c.fileName.lastIndexOf('.'));
        String name = UUID.randomUUID() + dot;
        c.store.files.put(name, c.fileBytes);
        JsonObject file = new JsonObject();
        file.addProperty("fileUrl", b.url() + "/files/" + name);
        return file;
    }
}

package backend;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Reads the first file part of a multipart/form-data body (the app uploads one file at a time). */
class Multipart {
    String fileName;
    byte[] bytes;

    static Multipart first(byte[] body, String contentType) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String head = new String(body, StandardCharsets.ISO_8859_1);
        int start = head.indexOf(boundary);
        int headersEnd = head.indexOf("\r\n\r\n", start);
        int end = head.indexOf("\r\n" + boundary, headersEnd);
        if (start < 0 || headersEnd < 0 || end < 0) {
            throw new Fail("上传内容不完整");
        }
        Multipart part = new Multipart();
        String headers = head.substring(start, headersEnd);
        int name = headers.indexOf("filename=\"");
        part.fileName = name < 0 ? "file" : headers.substring(name + 10, headers.indexOf('"', name + 10));
        part.bytes = Arrays.copyOfRange(body, headersEnd + 4, end);
        return part;
    }
}

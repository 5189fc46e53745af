/*
 * Tests the attachment endpoints under /biz/universal/v1 together with AccessoryService. Single,
 * batch and chunked uploads each write a stored object plus a record, and downloads are compared
 * byte for byte with what was sent. Helpers make random content, upload one file, download one or
 * several IDs, unzip multi-file downloads, and attach uploaded records to a source ID. Other tests
 * cover paging by source ID, deletion, PDF conversion served under /static/pdf/, and the signing
 * callback as it shows on attachments, contracts and biz_contract_callback.
 */
package com.alrania.cgpt.universal;

import com.alrania.base.exception.BaseException;
import com.alrania.cgpt.CgptTestBase;
import com.alrania.cgpt.contract.manager.ContractCallBackManager;
import com.alrania.cgpt.universal.model.Accessory;
import com.alrania.cgpt.universal.service.AccessoryService;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.imageio.ImageIO;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockMultipartHttpServletRequestBuilder;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * 通用附件：上传（单个、批量、分片合并）写入对象存储（s3rver），按资源保存与查询，下载的字节与上传一致，删除，转PDF，签署回调
 */
class AccessoryTest extends CgptTestBase {

    /**
     * The common prefix of every attachment endpoint used here.
     */
    private static final String BASE = "/biz/universal/v1";

    @Autowired
    private AccessoryService accessoryService;

    @Autowired
    private ContractCallBackManager contractCallBackManager;

    /**
     * The generator is unseeded, so content differs on every run. Equality checks therefore show
     * the bytes really round-trip.
     */
    private final Random random = new Random();

    /**
     * Returns size random bytes.
     */
    private byte[] bytes(int size) {
        byte[] data = new byte[size];
        random.nextBytes(data);
        return data;
    }

    /**
     * Sends the file as multipart part file with bizPath. It asserts state is true and returns the
     * value node, which is the stored record.
     */
    private JsonNode upload(String name, byte[] content, String bizPath) throws Exception {
        JsonNode result = call(multipart(BASE + "/minioUpload").file(new MockMultipartFile("file", name, "application/octet-stream", content)).param("bizPath", bizPath));
        assertTrue(result.get("state").asBoolean());
        return result.get("value");
    }

    /**
     * Calls mockMvc directly with the admin token so the raw body bytes come back rather than
     * parsed JSON. bizPath is fixed to test/files. The tests show that one ID returns the file
     * itself and several return a zip.
     */
    private byte[] download(String ids) throws Exception {
        return mockMvc.perform(post(BASE + "/minIoAllDownFile").param("ids", ids).param("bizPath", "test/files")
                .header("Authorization", "Bearer " + adminToken())).andReturn().getResponse().getContentAsByteArray();
    }

    /**
     * Reads each entry into a map keyed by its name, decoding names as UTF-8 so Chinese file names
     * come back intact. A repeated entry name would overwrite the earlier bytes.
     */
    private Map<String, byte[]> unzip(byte[] zip) throws Exception {
        Map<String, byte[]> entries = new HashMap<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip), StandardCharsets.UTF_8)) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                entries.put(entry.getName(), in.readAllBytes());
            }
        }
        return entries;
    }

    /**
     * Sets sourceId on each node that upload returned, then posts all of them as one JSON array.
     */
    private JsonNode save(String sourceId, JsonNode... accessories) throws Exception {
        for (JsonNode accessory : accessories) {
            ((ObjectNode) accessory).put("sourceId", sourceId);
        }
        return call(json(post(BASE + "/save"), List.of(accessories)));
    }

    @Test
    void uploadOneAndSeveralEachRecordedAndStored() throws Exception {
        byte[] content = bytes(3000);
        // A bizPath with leading and trailing slashes, /contract/2024/, still gives an object name
        // starting contract/2024/ with no leading slash.
        JsonNode one = upload("合同.docx", content, "/contract/2024/");
        assertEquals("合同.docx", one.get("originalName").asText());
        assertEquals("docx", one.get("suffix").asText());
        assertEquals(3000, one.get("fileSize").asLong());
        assertTrue(one.get("objectName").asText().startsWith("contract/2024/"));
        // The database record holds the same object name the upload answered with.
        assertEquals(one.get("objectName").asText(), accessoryService.getById(one.get("id").asText()).getObjectName());
        assertArrayEquals(content, download(one.get("id").asText()));

        // Both files use the part name fileList. The answer lists one record per file in order, so
        // index 1 is b.txt.
        JsonNode batch = call(multipart(BASE + "/minioBatchUpload")
                .file(new MockMultipartFile("fileList", "a.txt", "text/plain", "甲".getBytes(StandardCharsets.UTF_8)))
                .file(new MockMultipartFile("fileList", "b.txt", "text/plain", "乙".getBytes(StandardCharsets.UTF_8))).param("bizPath", "tender"));
        assertEquals(2, batch.get("value").size());
        assertArrayEquals("乙".getBytes(StandardCharsets.UTF_8), download(batch.get("value").get(1).get("id").asText()));

        // A zero-byte file is refused with the choose-a-file message, even with no bizPath given.
        JsonNode empty = call(multipart(BASE + "/minioUpload").file(new MockMultipartFile("file", "e.txt", "text/plain", new byte[0])));
        assertEquals("请选择要上传的文件", empty.get("message").asText());
    }

    @Test
    void largeFileInChunksAnsweredOkThenOverAndMergedIntoStore() throws Exception {
        // A random name keeps chunks from other runs out, since chunks are grouped by file name.
        String fileName = "big-" + UUID.randomUUID() + ".bin";
        byte[] content = bytes(7 * 1024 * 1024);
        int chunkSize = 2 * 1024 * 1024;
        // Ceiling division: 7 MiB in 2 MiB chunks gives (7 + 2 - 1) / 2 = 4 chunks, the last one 1
        // MiB.
        int total = (content.length + chunkSize - 1) / chunkSize;
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        for (int n = 1; n <= total; n++) {
            // Chunk n covers bytes (n-1)*chunkSize up to the smaller of n*chunkSize and the
            // length. Chunk 4 therefore spans 6 MiB to 7 MiB.
            byte[] part = Arrays.copyOfRange(content, (n - 1) * chunkSize, Math.min(content.length, n * chunkSize));
            sent.write(part);
            MockMultipartHttpServletRequestBuilder request = multipart(BASE + "/ShardUpload").file(new MockMultipartFile("upFile", fileName, null, part));
            request.param("chunkNumber", String.valueOf(n)).param("totalChunks", String.valueOf(total)).param("filename", fileName).param("identifier", fileName);
            // Every chunk answers ok except the last, which answers over.
            assertEquals(n == total ? "over" : "ok", call(request).get("value").asText());
        }
        // Merge finds the chunks by fileName, the same value sent as filename and identifier.
        JsonNode merged = call(post(BASE + "/mergeFileToMinIO").param("bizPath", "big").param("fileName", fileName)).get("value");
        assertEquals(content.length, merged.get("fileSize").asLong());
        assertEquals(fileName, merged.get("originalName").asText());
        assertArrayEquals(content, download(merged.get("id").asText()));

        // A second merge of the same name finds no chunks left and fails with a message that names
        // the file.
        JsonNode again = call(post(BASE + "/mergeFileToMinIO").param("bizPath", "big").param("fileName", fileName));
        assertEquals("未找到该文件的分片，请先上传分片：" + fileName, again.get("message").asText());
    }

    @Test
    void mergeWithMissingChunkIsRefused() throws Exception {
        String fileName = "gap-" + UUID.randomUUID() + ".bin";
        // Chunks 1 and 3 of 3 are sent. Chunk 3 is last by number yet answers ok, so over depends
        // on every chunk having arrived, not on chunkNumber equalling totalChunks.
        for (int n : new int[]{1, 3}) {
            JsonNode answer = call(multipart(BASE + "/ShardUpload").file(new MockMultipartFile("upFile", fileName, null, bytes(10)))
                    .param("chunkNumber", String.valueOf(n)).param("totalChunks", "3").param("filename", fileName));
            assertEquals("ok", answer.get("value").asText());
        }
        JsonNode merged = call(post(BASE + "/mergeFileToMinIO").param("bizPath", "big").param("fileName", fileName));
        assertFalse(merged.get("state").asBoolean());
        // The refusal names the absent chunk, here 2.
        assertEquals("文件分片不完整，缺少第2片", merged.get("message").asText());
    }

    @Test
    void saveForSourceReadBackAndPage() throws Exception {
        String sourceId = "src-" + UUID.randomUUID();
        JsonNode a = upload("a.pdf", bytes(10), "contract");
        JsonNode b = upload("b.pdf", bytes(20), "contract");
        ((ObjectNode) a).put("group", "资质附件");
        assertEquals("保存成功", save(sourceId, a, b).get("message").asText());

        // 业务数据随附件列表保存（saveBatch）时，上传时已记录的附件按ID更新
        Accessory uploaded = accessoryService.getById(upload("c.pdf", bytes(5), "contract").get("id").asText());
        uploaded.setSourceId(sourceId);
        accessoryService.saveBatch(List.of(uploaded));
        JsonNode list = call(post(BASE + "/getBySourceId/" + sourceId)).get("value");
        // Two records from the save endpoint plus c from saveBatch make three for this source.
        assertEquals(3, list.size());
        assertEquals("资质附件", accessoryService.getById(a.get("id").asText()).getGroup());

        // Page size 1, sorted by FILE_SIZE_ descending. Sizes 10, 20 and 5 put b.pdf (20) first,
        // while total still counts all 3.
        String filter = "{\"pageBean\":{\"page\":1,\"pageSize\":1},\"querys\":[{\"property\":\"SOURCE_ID_\",\"value\":\"" + sourceId
                + "\"}],\"sorter\":[{\"property\":\"FILE_SIZE_\",\"direction\":\"DESC\"}]}";
        JsonNode page = call(json(post(BASE + "/getPageBySourceId"), filter)).get("value");
        assertEquals(3, page.get("total").asInt());
        assertEquals("b.pdf", page.get("rows").get(0).get("originalName").asText());

        // A page request with no SOURCE_ID_ condition is refused.
        JsonNode noSource = call(json(post(BASE + "/getPageBySourceId"), "{\"pageBean\":{\"page\":1,\"pageSize\":10},\"querys\":[]}"));
        assertFalse(noSource.get("state").asBoolean());
        assertEquals("必须传入资源ID（SOURCE_ID_）", noSource.get("message").asText());
    }

    @Test
    void downloadSeveralAsOneZipWithTheSameBytes() throws Exception {
        byte[] first = bytes(5000);
        byte[] second = bytes(70);
        byte[] third = bytes(80);
        // ids joins two IDs with a comma. A third upload reuses the name note.txt.
        String ids = upload("回执.jpg", first, "receipt").get("id").asText() + "," + upload("note.txt", second, "receipt").get("id").asText();
        String sameNameId = upload("note.txt", third, "receipt").get("id").asText();
        Map<String, byte[]> entries = unzip(download(ids + "," + sameNameId));
        assertEquals(3, entries.size());
        assertArrayEquals(first, entries.get("回执.jpg"));
        assertArrayEquals(second, entries.get("note.txt"));
        // The first note.txt keeps its name, and the later one is stored as its ID, an underscore
        // and the name. Neither entry overwrites the other.
        assertArrayEquals(third, entries.get(sameNameId + "_note.txt"));

        // An unknown ID in the list makes the download answer a JSON error instead of a zip, so
        // the body is parsed as JSON.
        JsonNode unknown = objectMapper.readTree(download(ids + ",no-such-id"));
        assertEquals("附件不存在", unknown.get("message").asText());
    }

    @Test
    void deleteByIdsAndBySourceId() throws Exception {
        String sourceId = "src-" + UUID.randomUUID();
        JsonNode a = upload("a.txt", bytes(5), "x");
        JsonNode b = upload("b.txt", bytes(5), "x");
        JsonNode c = upload("c.txt", bytes(5), "x");
        save(sourceId, a, b, c);
        // Deleting by ID removes one of three, leaving two for the source. removeBySourceId then
        // clears the rest.
        assertEquals("删除成功", call(post(BASE + "/delete").param("ids", a.get("id").asText())).get("message").asText());
        assertEquals(2, call(post(BASE + "/getBySourceId/" + sourceId)).get("value").size());
        assertEquals("删除成功", call(post(BASE + "/removeBySourceId/" + sourceId)).get("message").asText());
        assertEquals(0, call(post(BASE + "/getBySourceId/" + sourceId)).get("value").size());
    }

    @Test
    void fileToPdfLeavesResultUnderStaticPdf() throws Exception {
        Accessory text = accessoryService.getById(upload("说明.txt", "Delivery terms\nline two".getBytes(StandardCharsets.UTF_8), "pdf").get("id").asText());
        // The returned URL is a path the application serves with GET, and it starts with
        // /static/pdf/.
        String url = accessoryService.fileToPdf(text);
        assertTrue(url.startsWith("/static/pdf/"));
        byte[] pdf = mockMvc.perform(get(url)).andReturn().getResponse().getContentAsByteArray();
        try (PDDocument doc = Loader.loadPDF(pdf)) {
            String extracted = new PDFTextStripper().getText(doc);
            // Both text lines must survive conversion, checked by extracting the PDF's text.
            assertTrue(extracted.contains("Delivery terms") && extracted.contains("line two"), extracted);
        }

        BufferedImage image = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // This Accessory carries only the ID, so fileToPdf has to work from the stored record
        // behind that ID.
        Accessory picture = new Accessory();
        picture.setId(upload("scan.png", png.toByteArray(), "pdf").get("id").asText());
        try (PDDocument doc = Loader.loadPDF(mockMvc.perform(get(accessoryService.fileToPdf(picture))).andReturn().getResponse().getContentAsByteArray())) {
            // The 120 by 80 image gives a first page 120 points wide, within 0.01.
            assertEquals(120, doc.getPage(0).getMediaBox().getWidth(), 0.01);
        }

        Accessory zip = accessoryService.getById(upload("data.zip", bytes(10), "pdf").get("id").asText());
        // A zip attachment is refused with a BaseException that names the suffix.
        assertEquals("该类型文件不支持转换为PDF：zip", assertThrows(BaseException.class, () -> accessoryService.fileToPdf(zip)).getMessage());
    }

    @Test
    void signingCallbackUpdatesSignStatusAndIsRecorded() throws Exception {
        String threeId = "tc-" + UUID.randomUUID();
        String accessoryId = upload("sign.pdf", bytes(10), "sign").get("id").asText();
        // Ties the attachment to the external contract ID that the callback sends.
        jdbc.update("update biz_accessory set THREE_CONTRACT_ID_ = ? where ID_ = ?", threeId, accessoryId);
        // The response is not checked. The callback's effects are read back from the attachment
        // and from biz_contract_callback.
        mockMvc.perform(post(BASE + "/signingCompleted").param("contractId", threeId).param("sn", "sn-1").param("status", "COMPLETE").param("type", "SIGN"));
        assertEquals("COMPLETE", accessoryService.getById(accessoryId).getSignStatus());
        // Each callback is logged by contract ID and sn, with RESULT_ 1 expected here.
        assertEquals(1, jdbc.queryForObject("select RESULT_ from biz_contract_callback where CONTRACT_ID_ = ? and SN_ = 'sn-1'", Integer.class, threeId));

        String contractId = UUID.randomUUID().toString();
        jdbc.update("insert into biz_contract (ID_, THREE_CONTRACT_ID, STATUS_) values (?, ?, 2)", contractId, threeId);
        // Called on the manager directly. SIGNING leaves the contract at status 2, and COMPLETE
        // then moves it to 3.
        contractCallBackManager.signingCompleted(threeId, "sn-2", "SIGNING", null, null, null, null, null, null, null, null, 1);
        assertEquals(2, jdbc.queryForObject("select STATUS_ from biz_contract where ID_ = ?", Integer.class, contractId));
        contractCallBackManager.signingCompleted(threeId, "sn-3", "COMPLETE", null, null, null, null, null, null, null, null, 1);
        assertEquals(3, jdbc.queryForObject("select STATUS_ from biz_contract where ID_ = ?", Integer.class, contractId));
    }
}

/*
 * Keeps file records and their bytes together. Uploads write the stream to MinIO under a generated
 * name inside a business folder and then save an Accessory row, while reads use the row's bucket
 * and object name to stream the bytes back. Large files arrive as numbered pieces in one local
 * folder per file name, and the merging minioUpload must be called only after every piece is
 * stored. Downloads send one file as it is or several in a zip, and fileToPdf fetches a file to a
 * temporary folder and renders it with PDFBox, using POI for Word text. The only shared mutable
 * state is the flag recording that the bucket has been checked.
 */
package com.alrania.cgpt.universal.service.impl;

import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.universal.dao.AccessoryDao;
import com.alrania.cgpt.universal.model.Accessory;
import com.alrania.cgpt.universal.model.Chunk;
import com.alrania.cgpt.universal.service.AccessoryService;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;

import io.minio.BucketExistsArgs;
import io.minio.GetObjectArgs;
import io.minio.MakeBucketArgs;
import io.minio.MinioClient;
import io.minio.PutObjectArgs;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.FileSystemUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 通用附件 服务实现类：文件存放于对象存储（MinIO），附件信息按资源ID关联业务数据
 * </p>
 */
@Service
public class AccessoryServiceImpl extends BaseManagerImpl<AccessoryDao, Accessory> implements AccessoryService {

    private static final Logger log = LoggerFactory.getLogger(AccessoryServiceImpl.class);

    /** 转换后的PDF存放目录，WebConfig 以 /static/pdf/** 提供访问 */
    private static final String PDF_PATH = "download";

    /**
     * Lower-case suffixes that fileToPdf draws as a single image page; the suffix is lower-cased
     * before this lookup.
     */
    private static final Set<String> IMAGE_SUFFIX = new HashSet<>(Arrays.asList("jpg", "jpeg", "png", "gif", "bmp"));

    @Autowired
    private MinioClient minioClient;

    @Value("${minio.endpoint}")
    private String endpoint;

    @Value("${minio.bucketName}")
    private String bucketName;

    /**
     * Root folder under which each file's pieces live in their own subfolder, named after the file
     * name.
     */
    @Value("${file.chunkPath}")
    private String chunkPath;

    /**
     * Path to a font file. If it is not a regular file, text PDFs fall back to Helvetica, which
     * cannot encode most non-Latin characters, so those characters become ?.
     */
    @Value("${file.pdfFont}")
    private String pdfFont;

    /** 存储桶已确认存在 */
    private volatile boolean bucketReady;

    @Override
    public List<Accessory> getAccessoryBySourceId(String sourceId) {
        LambdaQueryWrapper<Accessory> wrapper = new LambdaQueryWrapper<>();
        // Returns the oldest attachments first, ordered by the inherited creation time.
        wrapper.eq(Accessory::getSourceId, sourceId).orderByAsc(Accessory::getCreateTime);
        return super.list(wrapper);
    }

    @Override
    public PageList<Accessory> getAccessoryPageBySourceId(QueryFilter<Accessory> queryFilter) {
        // Refuses to page unless there is a non-empty SOURCE_ID_ condition, with the property name
        // compared ignoring case, so this query cannot list every attachment.
        boolean hasSourceId = queryFilter.getQuerys().stream()
                .anyMatch(q -> "SOURCE_ID_".equalsIgnoreCase(q.getProperty()) && BeanUtils.isNotEmpty(q.getValue()));
        if (!hasSourceId) {
            throw new BaseException("必须传入资源ID（SOURCE_ID_）");
        }
        return new PageList<>(baseMapper.queryByPageAndSourceID(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    @Override
    public boolean removeBySourceId(String sourceId) {
        LambdaQueryWrapper<Accessory> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(Accessory::getSourceId, sourceId);
        return super.remove(wrapper);
    }

    @Override
    public boolean removeBySourceIds(List<String> sourceIds) {
        // A null or empty list returns false without touching the database.
        if (BeanUtils.isEmpty(sourceIds)) {
            return false;
        }
        LambdaQueryWrapper<Accessory> wrapper = new LambdaQueryWrapper<>();
        wrapper.in(Accessory::getSourceId, sourceIds);
        return super.remove(wrapper);
    }

    /**
     * 大文件分片合并：把已上传的分片按序合并写入对象存储的业务文件夹，并记录附件
     *
     * @param bizPath  对象存储中的业务文件夹
     * @param fileName 文件名（分片上传时的文件名）
     */
    @Override
    public Accessory minioUpload(String bizPath, String fileName) throws Exception {
        // Finds the pieces by the last path element of the file name, which is the same folder
        // fileUploadPost wrote to.
        File dir = chunkDir(fileName);
        File[] parts = dir.listFiles();
        if (parts == null || parts.length == 0) {
            throw new BaseException("未找到该文件的分片，请先上传分片：" + fileName);
        }
        // Piece files are named by their number, so sorting parses the names as integers and 10
        // sorts after 9 rather than after 1. A non-numeric name throws NumberFormatException.
        Arrays.sort(parts, Comparator.comparingInt(f -> Integer.parseInt(f.getName())));
        long size = 0;
        List<InputStream> streams = new ArrayList<>();
        try {
            for (int i = 0; i < parts.length; i++) {
                // After sorting, position i must hold piece i+1. With pieces 1, 2 and 4, the check
                // fails at index 2 and reports that piece 3 is missing.
                if (Integer.parseInt(parts[i].getName()) != i + 1) {
                    throw new BaseException("文件分片不完整，缺少第" + (i + 1) + "片");
                }
                // The total size is the sum of the piece lengths and is passed to MinIO as the
                // exact stream length.
                size += parts[i].length();
                streams.add(new FileInputStream(parts[i]));
            }
            Accessory accessory;
            // SequenceInputStream reads the pieces back to back as one stream. The name recorded
            // as original is the folder name, which is the file name without any path.
            try (InputStream in = new SequenceInputStream(Collections.enumeration(streams))) {
                accessory = store(bizPath, dir.getName(), size, URLConnection.guessContentTypeFromName(fileName), in);
            }
            // Pieces are deleted only after store succeeds; if it fails they stay on disk, so the
            // merge can be run again.
            FileSystemUtils.deleteRecursively(dir);
            return accessory;
        } finally {
            // Closes every piece stream that was opened, on any exit, including the
            // incomplete-sequence error thrown part-way through opening them.
            for (InputStream in : streams) {
                in.close();
            }
        }
    }

    /**
     * 把附件文件从对象存储下载到本地目录
     *
     * @return 本地文件路径
     */
    @Override
    public String minIoDownFile(Accessory accessory, String savePath) throws Exception {
        File dir = new File(savePath);
        dir.mkdirs();
        // The local name is the record's fileName, or else the last segment of objectName. The "/"
        // added in front makes a name without slashes come back whole: "a/b.pdf" gives b.pdf, and
        // "b.pdf" also gives b.pdf.
        File target = new File(dir, StringUtils.defaultIfBlank(accessory.getFileName(), StringUtils.substringAfterLast("/" + accessory.getObjectName(), "/")));
        try (InputStream in = getObject(accessory)) {
            // An existing file of the same name is overwritten.
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return target.getAbsolutePath();
    }

    /**
     * 通用下载：一个附件直接输出文件，多个附件打成一个 zip 输出
     *
     * @param ids     附件ID，逗号分隔
     * @param bizPath 业务文件夹（多个附件时作为 zip 文件名）
     */
    @Override
    public void minIoDownFile(String ids, String bizPath, HttpServletResponse response) throws Exception {
        // Ids are trimmed, blanks are dropped and duplicates are removed, so "a, a,,b" becomes [a,
        // b].
        List<String> idList = Arrays.stream(ids.split(",")).map(String::trim).filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList());
        if (idList.isEmpty()) {
            throw new BaseException("请选择要下载的附件");
        }
        Map<String, Accessory> found = super.listByIds(idList).stream().collect(Collectors.toMap(Accessory::getId, Function.identity()));
        // Any id without a row fails the whole request before anything is written to the response.
        if (found.size() != idList.size()) {
            throw new BaseException("附件不存在");
        }
        // Rebuilds the list in the caller's order rather than the database's.
        List<Accessory> accessories = idList.stream().map(found::get).collect(Collectors.toList());
        if (accessories.size() == 1) {
            Accessory accessory = accessories.get(0);
            // Headers must be set before the body is written. The name shown is originalName,
            // falling back to fileName, and the content type is guessed from fileName's suffix or
            // defaults to application/octet-stream.
            setDownloadHeader(response, StringUtils.defaultIfBlank(accessory.getOriginalName(), accessory.getFileName()),
                    StringUtils.defaultIfBlank(URLConnection.guessContentTypeFromName(accessory.getFileName()), "application/octet-stream"));
            try (InputStream in = getObject(accessory)) {
                OutputStream out = response.getOutputStream();
                in.transferTo(out);
                out.flush();
            }
            return;
        }
        // The zip is named after the last segment of bizPath: "/a/b/" is stripped to "a/b" and
        // gives b.zip, while an empty bizPath gives 附件.zip.
        String zipName = StringUtils.defaultIfBlank(StringUtils.substringAfterLast("/" + StringUtils.strip(bizPath, "/"), "/"), "附件") + ".zip";
        setDownloadHeader(response, zipName, "application/zip");
        Set<String> names = new HashSet<>();
        ZipOutputStream zip = new ZipOutputStream(response.getOutputStream(), StandardCharsets.UTF_8);
        for (Accessory accessory : accessories) {
            String name = StringUtils.defaultIfBlank(accessory.getOriginalName(), accessory.getFileName());
            // A repeated name is prefixed with the attachment id, so a second report.pdf becomes
            // an entry such as 123_report.pdf.
            if (!names.add(name)) {
                name = accessory.getId() + "_" + name;
                names.add(name);
            }
            zip.putNextEntry(new ZipEntry(name));
            try (InputStream in = getObject(accessory)) {
                in.transferTo(zip);
            }
            zip.closeEntry();
        }
        // finish writes the zip's closing directory but leaves the servlet's output stream open.
        zip.finish();
        zip.flush();
    }

    /**
     * 附件转为PDF（PDF原样、图片成页、Word与文本按文字排版），存入 download 目录
     *
     * @return 访问地址（/static/pdf/文件名）
     */
    @Override
    public String fileToPdf(Accessory accessory) {
        Accessory source = accessory;
        // A caller may pass only an id; the full row is loaded when objectName is missing.
        if (StringUtils.isBlank(source.getObjectName()) && StringUtils.isNotBlank(source.getId())) {
            source = super.getById(source.getId());
        }
        if (source == null || StringUtils.isBlank(source.getObjectName())) {
            throw new BaseException("附件不存在");
        }
        // The suffix comes from the record, or else from objectName, and is lower-cased. It
        // decides the conversion: a pdf is copied, an image gets one page, and doc, docx and txt
        // are laid out as text.
        String suffix = StringUtils.defaultIfBlank(source.getSuffix(), StringUtils.substringAfterLast(source.getObjectName(), ".")).toLowerCase();
        boolean isText = Arrays.asList("doc", "docx", "txt").contains(suffix);
        if (!"pdf".equals(suffix) && !IMAGE_SUFFIX.contains(suffix) && !isText) {
            throw new BaseException("该类型文件不支持转换为PDF：" + suffix);
        }
        String baseName = StringUtils.substringBeforeLast(StringUtils.substringAfterLast("/" + source.getObjectName(), "/"), ".");
        // The output is named after the base of the object name inside the relative download
        // folder, so converting the same attachment again overwrites the earlier PDF.
        File pdf = new File(PDF_PATH, baseName + ".pdf");
        // Each call gets a fresh temporary folder, so concurrent conversions do not share a
        // downloaded copy; finally deletes the folder whatever the outcome.
        File tempDir = new File(System.getProperty("java.io.tmpdir"), "cgpt-pdf-" + IdWorker.getIdStr());
        try {
            File local = new File(minIoDownFile(source, tempDir.getPath()));
            pdf.getAbsoluteFile().getParentFile().mkdirs();
            if ("pdf".equals(suffix)) {
                Files.copy(local.toPath(), pdf.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } else if (IMAGE_SUFFIX.contains(suffix)) {
                imageToPdf(local, pdf);
            } else {
                textToPdf(readText(local, suffix), pdf);
            }
        } catch (BaseException e) {
            throw e;
        } catch (Exception e) {
            log.error("附件转PDF失败：{}", source.getObjectName(), e);
            throw new BaseException("附件转PDF失败：" + e.getMessage());
        } finally {
            FileSystemUtils.deleteRecursively(tempDir);
        }
        // The returned path is a web path under the static PDF mapping, not a file path.
        return "/static/pdf/" + pdf.getName();
    }

    @Override
    public List<Accessory> getAccessoryByGroup(String sourceId) {
        LambdaQueryWrapper<Accessory> wrapper = new LambdaQueryWrapper<>();
        // Results are sorted by group name, then by creation time within each group.
        wrapper.eq(Accessory::getSourceId, sourceId).orderByAsc(Accessory::getGroup).orderByAsc(Accessory::getCreateTime);
        return super.list(wrapper);
    }

    @Override
    public Accessory minioUpload(MultipartFile file, String objectPath, HttpServletResponse response) throws Exception {
        // Rejects null and zero-byte uploads.
        if (file == null || file.isEmpty()) {
            throw new BaseException("请选择要上传的文件");
        }
        try (InputStream in = file.getInputStream()) {
            // Passes on the client's original file name and content type; store replaces the name
            // with a generated one for storage.
            return store(objectPath, file.getOriginalFilename(), file.getSize(), file.getContentType(), in);
        }
    }

    @Override
    public List<Accessory> minioBatchUpload(List<MultipartFile> files, String objectPath, HttpServletResponse response) throws Exception {
        if (BeanUtils.isEmpty(files)) {
            throw new BaseException("请选择要上传的文件");
        }
        List<Accessory> result = new ArrayList<>();
        // Files are stored one at a time in list order, so the results line up with the input.
        for (MultipartFile file : files) {
            result.add(minioUpload(file, objectPath, response));
        }
        return result;
    }

    /**
     * 保存附件信息：上传时已记录的附件按ID更新（如关联资源ID），未记录的新增
     */
    @Override
    public boolean saveAccessory(List<Accessory> accessories) {
        if (BeanUtils.isEmpty(accessories)) {
            return false;
        }
        // saveOrUpdate updates a row whose id exists and inserts otherwise, so records made at
        // upload get their sourceId set rather than being added a second time.
        accessories.forEach(super::saveOrUpdate);
        return true;
    }

    /**
     * 业务数据随附件列表保存时，附件多已在上传时记录，故按ID更新，未记录的新增
     */
    @Override
    public boolean saveBatch(Collection<Accessory> entityList, int batchSize) {
        // Replaces the batch insert with one saveOrUpdate per entity and ignores batchSize, so
        // entities that already have rows are updated.
        entityList.forEach(super::saveOrUpdate);
        return true;
    }

    /**
     * 大文件分片上传：按文件名暂存分片，全部分片到齐时答复 over，否则答复 ok
     */
    @Override
    public String fileUploadPost(Chunk chunk, HttpServletResponse response) throws IOException {
        // The file, the piece number and the file name are all required, because the folder and
        // the piece's file name are built from them.
        if (chunk.getFile() == null || chunk.getChunkNumber() == null || StringUtils.isBlank(chunk.getFilename())) {
            throw new BaseException("分片文件、分片序号与文件名不能为空");
        }
        File dir = chunkDir(chunk.getFilename());
        dir.mkdirs();
        try (InputStream in = chunk.getFile().getInputStream()) {
            // Each piece is saved under its number, and a resent piece replaces the old copy.
            Files.copy(in, new File(dir, String.valueOf(chunk.getChunkNumber())).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // A missing total is treated as 1, so a single-piece upload reports over at once.
        int totalChunks = chunk.getTotalChunks() == null ? 1 : chunk.getTotalChunks();
        String[] uploaded = dir.list();
        // Completion is judged by counting the files in the folder, not by checking their numbers;
        // the merge does the sequence check. Two uploads with the same file name share a folder.
        return uploaded != null && uploaded.length >= totalChunks ? "over" : "ok";
    }

    /**
     * 文件写入对象存储的业务文件夹并记录附件
     */
    private Accessory store(String bizPath, String originalName, long size, String contentType, InputStream in) throws Exception {
        ensureBucket();
        // The suffix is the lower-cased text after the last dot. A name without a dot gives an
        // empty suffix, and the stored name then has no extension.
        String suffix = StringUtils.substringAfterLast(originalName, ".").toLowerCase();
        // A generated id replaces the original name, so Report.PDF is stored as something like
        // 1234.pdf and two uploads with the same name get different objects.
        String fileName = IdWorker.getIdStr() + (suffix.isEmpty() ? "" : "." + suffix);
        String folder = StringUtils.strip(bizPath, "/");
        // Slashes are stripped from both ends of the folder: "/contract/" with 1234.pdf gives
        // contract/1234.pdf, and a blank folder puts the file at the bucket root.
        String objectName = StringUtils.isBlank(folder) ? fileName : folder + "/" + fileName;
        // The exact size is given and part size -1 lets the client choose; the content type
        // defaults to application/octet-stream.
        minioClient.putObject(PutObjectArgs.builder().bucket(bucketName).object(objectName)
                .stream(in, size, -1).contentType(StringUtils.defaultIfBlank(contentType, "application/octet-stream")).build());
        Accessory accessory = new Accessory();
        accessory.setFileName(fileName);
        accessory.setOriginalName(originalName);
        accessory.setFileSize(size);
        accessory.setSuffix(suffix);
        accessory.setBucketName(bucketName);
        accessory.setObjectName(objectName);
        accessory.setUrl(endpoint + "/" + bucketName + "/" + objectName);
        // The row is saved only after the object upload succeeds, so a failed upload leaves no
        // record. sourceId is left unset here.
        super.save(accessory);
        return accessory;
    }

    private void ensureBucket() throws Exception {
        // The volatile flag lets later calls skip the round trip to MinIO. It is set only after
        // the existence check, or the bucket creation, succeeds.
        if (!bucketReady) {
            if (!minioClient.bucketExists(BucketExistsArgs.builder().bucket(bucketName).build())) {
                minioClient.makeBucket(MakeBucketArgs.builder().bucket(bucketName).build());
            }
            bucketReady = true;
        }
    }

    private InputStream getObject(Accessory accessory) throws Exception {
        return minioClient.getObject(GetObjectArgs.builder()
                .bucket(StringUtils.defaultIfBlank(accessory.getBucketName(), bucketName)).object(accessory.getObjectName()).build());
    }

    /** 一个文件的分片暂存目录（按文件名，去掉路径部分） */
    private File chunkDir(String fileName) {
        // Only the last path element of the name is kept, so a/b/c.zip and c.zip share the same
        // piece folder.
        return new File(chunkPath, new File(fileName).getName());
    }

    private void setDownloadHeader(HttpServletResponse response, String fileName, String contentType) throws IOException {
        response.setContentType(contentType);
        // filename* with UTF-8 percent-encoding carries non-ASCII names. URLEncoder turns spaces
        // into +, so those are replaced with %20.
        response.setHeader("Content-Disposition", "attachment;filename*=UTF-8''" + URLEncoder.encode(fileName, "UTF-8").replace("+", "%20"));
    }

    private String readText(File file, String suffix) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            // doc goes through the HWPF extractor and docx through XWPF; anything else, which from
            // fileToPdf is only txt, is decoded as UTF-8.
            if ("doc".equals(suffix)) {
                try (WordExtractor extractor = new WordExtractor(in)) {
                    return extractor.getText();
                }
            }
            if ("docx".equals(suffix)) {
                try (XWPFWordExtractor extractor = new XWPFWordExtractor(new XWPFDocument(in))) {
                    return extractor.getText();
                }
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private void imageToPdf(File image, File pdf) throws IOException {
        try (PDDocument doc = new PDDocument()) {
            // createFromFileByContent chooses the decoder from the file's bytes rather than from
            // its suffix.
            PDImageXObject img = PDImageXObject.createFromFileByContent(image, doc);
            // The page is sized to the image, taking pixels as points, so drawing the image at 0,0
            // fills the page exactly.
            PDPage page = new PDPage(new PDRectangle(img.getWidth(), img.getHeight()));
            doc.addPage(page);
            try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                cs.drawImage(img, 0, 0);
            }
            doc.save(pdf);
        }
    }

    /**
     * 文字排版为A4页面（字体取自设置 file.pdfFont，字体中没有的字以 ? 代替）
     */
    private void textToPdf(String text, File pdf) throws IOException {
        // Sizes are in PDF points; leading is the distance between baselines.
        float fontSize = 11, leading = 16, margin = 50;
        PDRectangle a4 = PDRectangle.A4;
        try (PDDocument doc = new PDDocument()) {
            File fontFile = new File(pdfFont);
            PDFont font = fontFile.isFile() ? PDType0Font.load(doc, fontFile) : new PDType1Font(Standard14Fonts.FontName.HELVETICA);
            List<String> lines = wrap(text, font, fontSize, a4.getWidth() - 2 * margin);
            // Lines per page: A4 is about 841.9 pt tall, minus 100 pt of margins, divided by 16 pt
            // of leading gives 46 after truncation.
            int perPage = (int) ((a4.getHeight() - 2 * margin) / leading);
            // The start == 0 term makes an empty text still produce one blank page, so the
            // document has a page to save.
            for (int start = 0; start == 0 || start < lines.size(); start += perPage) {
                PDPage page = new PDPage(a4);
                doc.addPage(page);
                try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                    cs.beginText();
                    cs.setFont(font, fontSize);
                    cs.setLeading(leading);
                    // The first baseline sits at the top margin on the left, and each newLine then
                    // steps down by the leading.
                    cs.newLineAtOffset(margin, a4.getHeight() - margin);
                    for (String line : lines.subList(start, Math.min(lines.size(), start + perPage))) {
                        cs.showText(line);
                        cs.newLine();
                    }
                    cs.endText();
                }
            }
            doc.save(pdf);
        }
    }

    private List<String> wrap(String text, PDFont font, float fontSize, float width) throws IOException {
        List<String> lines = new ArrayList<>();
        // Tabs become four spaces, and CRLF, LF and a lone CR all end a paragraph. Each paragraph
        // starts a new line, even when it is empty.
        for (String paragraph : text.replace("\t", "    ").split("\\r?\\n|\\r")) {
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < paragraph.length(); i++) {
                char ch = paragraph.charAt(i);
                // Control characters are dropped because showText cannot draw them.
                if (Character.isISOControl(ch)) {
                    continue;
                }
                String c = String.valueOf(ch);
                try {
                    // A character the font cannot encode is replaced by ?, so showText will not
                    // throw on it later.
                    font.encode(c);
                } catch (IllegalArgumentException | IOException e) {
                    c = "?";
                }
                // Breaks before the character that would push the line past the width, about 495
                // pt on A4. Widths are in thousandths of the font size, so a glyph width of 500 at
                // 11 pt is 5.5 pt. A line always takes at least one character, so a single glyph
                // wider than the page cannot stall the loop.
                if (line.length() > 0 && font.getStringWidth(line + c) / 1000 * fontSize > width) {
                    lines.add(line.toString());
                    line.setLength(0);
                }
                line.append(c);
            }
            lines.add(line.toString());
        }
        return lines;
    }
}

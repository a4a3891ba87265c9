/*
 * Stores uploaded files in a folder on the file system, removes them, and opens them as Spring
 * resources. Storing creates the folder when needed, keeps each file's original name, and
 * overwrites any existing file of the same name.
 */
package vn.prireto.tpf.service.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

import vn.prireto.tpf.service.FileStorageService;

/**
 * Stores files on the file system: each location is a folder, created when missing.
 */
@Service
public class FileStorageServiceImpl implements FileStorageService {

    @Override
    public String storeFiles(String location, MultipartFile[] files) {
        // Stores files in array order and joins the stored names with commas, so a.png and b.png
        // give "a.png,b.png". An empty array gives an empty string, and a failure stops at that
        // file, leaving earlier files stored.
        return Arrays.stream(files).map(file -> storeSingleFile(location, file)).collect(Collectors.joining(","));
    }

    @Override
    public String storeSingleFile(String location, MultipartFile file) {
        String fileName = file.getOriginalFilename();
        // try-with-resources closes the upload stream even when creating the folder or copying
        // fails.
        try (InputStream inputStream = file.getInputStream()) {
            // createDirectories also succeeds when the folder already exists, and returns its
            // path.
            Path folder = Files.createDirectories(Paths.get(location));
            Files.copy(inputStream, folder.resolve(fileName), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException("Could not store file " + fileName, e);
        }
        return fileName;
    }

    @Override
    public Boolean removeFiles(String location, String[] fileNames) {
        boolean removedAll = true;
        for (String fileName : fileNames) {
            // The non-short-circuit &= still tries every later file after a failure. One false
            // makes the whole result false, and an empty array gives true.
            removedAll &= removeFile(location, fileName);
        }
        return removedAll;
    }

    @Override
    public Boolean removeFile(String location, String fileName) {
        try {
            // deleteIfExists returns false for a file that is already gone, so a missing file
            // counts as not removed.
            return Files.deleteIfExists(Paths.get(location, fileName));
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public Resource loadFileAsResource(String location, String fileName) {
        // The resource is built without checking that the file exists; callers learn that from the
        // resource itself.
        return new FileSystemResource(Paths.get(location, fileName));
    }
}

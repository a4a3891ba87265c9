/*
 * Contract for storing uploaded multipart files under a location, and for removing or reloading
 * stored files by name.
 */
package vn.prireto.tpf.service;

import org.springframework.core.io.Resource;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public interface FileStorageService {
	/**
	 * The customer query service saves the String returned by storeSingleFile as the certification
	 * image value.
	 */
	public String storeFiles(String location, MultipartFile[] file);
	
	public String storeSingleFile(String location, MultipartFile file);
	
	public Boolean removeFiles(String location, String[] fileNames);
	
	public Boolean removeFile(String location, String fileName);
	
	public Resource loadFileAsResource(String location, String fileName);
}

/*
 * REST controller for claim details and PDF reference files. Claim and reference lookups go to the
 * services, and service failures are rewrapped as GenericException with an ERROR code and an OK
 * status. Uploads write each file into the folder named by the destination_folder property, after
 * pathInFolder confirms the name stays inside that folder, and then record a reference row through
 * the PDF reference service. Archiving updates existing rows directly through the repository.
 * Batch upload and archive report per-item success and failure in their responses instead of
 * stopping at the first error.
 */
package gov.va.med.ewv.controller;

import gov.va.med.ars.dao.fpps.IEwvPdfReferenceRepository;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.domain.ewv.EwvReferences;
import gov.va.med.ewv.bean.ArchiveFileRequest;
import gov.va.med.ewv.bean.ArchivedPdfReference;
import gov.va.med.ewv.bean.FileInfo;
import gov.va.med.ewv.bean.FileUploadRequest;
import gov.va.med.ewv.model.response.EwdPdfReferencesFileArchiveResponse;
import gov.va.med.ewv.model.response.EwdPdfReferencesFileUploadResponse;
import gov.va.med.ewv.model.response.EwvClaimDetailResponse;
import gov.va.med.ewv.model.response.EwvPdfReferencesResponse;
import gov.va.med.ewv.service.IEwvClaimService;
import gov.va.med.ewv.service.IEwvPdfReferenceService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Date;
import java.util.List;

import javax.servlet.ServletContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * EwvClaimController class will handle all the request related to Ewv claims
 */
@RestController
public class EwvClaimController {
	
	@Autowired
	Environment env;
	
	private static final Logger logger = LogManager.getLogger(EwvClaimController.class);

	@Autowired
	private IEwvClaimService ewvClaimService;

	@Autowired
	private IEwvPdfReferenceService ewvPdfReferenceService;
	
	@Autowired ServletContext context;
	
	@Autowired
	IEwvPdfReferenceRepository ewvPdfReferenceRepository;
	
	/**
	 * 
	 * @param pdiNumber
	 * @return ResponseEntity<?> type
	 * @throws GenericException
	 * 
	 * Method maps the "/api/v1/ewvClaim/{pdiNumber}" fetching the service call
	 */
	@GetMapping("api/v1/ewvClaim/{pdiNumber}")
	public ResponseEntity<?> getDetail(@PathVariable("pdiNumber") String pdiNumber) throws GenericException {
		logger.info("Invoked the controller to retrieve the claim details for pdiNumber :"+ pdiNumber);
		
		EwvClaimDetailResponse ewvClaim = null;
		try {
			ewvClaim = ewvClaimService.getEwvClaim(pdiNumber);
			
		} catch (GenericException e) {
			logger.error("Exception occured for pdiNumber :"+ pdiNumber);
			// Only the error description is kept: the original code and status are replaced with
			// ERROR and HttpStatus.OK.
			throw new GenericException("ERROR", e.getErrorDescription(), HttpStatus.OK);
		}
		//Create ResponseEntity
		return ResponseEntity.ok().body(ewvClaim);
	}
	
	
	/**
	 * 
	 * @return EwvPdfReferencesResponse
	 * @throws GenericException
	 * 
	 * Method maps the "/api/v1/pdfReference/getAllPdfReferences" fetching the service call
	 */
	@GetMapping("api/v1/pdfReference/getAllPdfReferences")	
	public ResponseEntity<?> getAllPdfReferences() throws GenericException {
		logger.info("Invoked the controller to retrieve all the PDF References: Inside \"getAllPdfReferences\" method");
		
		EwvPdfReferencesResponse pdfReferencesResponse = null;
		
		try{
			pdfReferencesResponse = ewvPdfReferenceService.getAllPdfReferences();
		} catch (GenericException e) {
			logger.error("Exception occured when calling the \"getAllPdfReferences\" method");
			throw new GenericException("ERROR", e.getErrorDescription(), HttpStatus.OK);
		}
		//Create ResponseEntity
		return ResponseEntity.ok().body(pdfReferencesResponse);
	}
	
	
	@RequestMapping(value = "api/v1/fileuploadOld", headers = ("content-type=multipart/*"), method = RequestMethod.POST)
	public ResponseEntity<FileInfo> upload(@RequestParam(required=false, value = "file") MultipartFile inputFile, @RequestParam("fileName") String fileName, @RequestParam(required=false, value = "archive") String archive) {
		logger.info("Invoked the controller to upload file ");
	    FileInfo fileInfo = new FileInfo();
		HttpHeaders headers = new HttpHeaders();
		
		String originalFilename="";
		// When an archive parameter is present, nothing is written and OK is returned with an
		// empty FileInfo. Without one, a missing or empty file yields BAD_REQUEST.
		if(archive == null ) {
			if (inputFile != null && !inputFile.isEmpty()) {
				logger.info("Inside !inputFile.isEmpty() ");
	    	     try {
	    	    	 originalFilename = fileName;
	    	    	 logger.info("originalFilename = " + originalFilename);
	    	    	 // Saves under the fileName parameter, not the uploaded part's own name.
	    	    	 // pathInFolder throws IOException for names that leave the folder, and the
	    	    	 // catch below turns that into BAD_REQUEST.
	    	    	 File destinationFile = new File(pathInFolder(env.getProperty("destination_folder"), originalFilename));
	    	    	 OutputStream outStream = new FileOutputStream(destinationFile);
	    	    	 byte[] buf = new byte[8192]; 
	    	    	 InputStream is = inputFile.getInputStream(); 
	    	    	 int c = 0; 
	    	    	 // Copies in 8192-byte chunks until read returns -1 at end of stream, flushing
	    	    	 // after each chunk.
	    	    	 while ((c = is.read(buf, 0, buf.length)) > 0) { 
	    	    		 outStream.write(buf, 0, c); 
	    	    		 outStream.flush(); 
	    	    	 } 
	    	    	 outStream.close(); 
	    	    	 is.close();
	    	    	 
	    	    	 
	    	         // The reported name is the full destination path, and the size comes from the
	    	         // uploaded part.
	    	         fileInfo.setFileName(destinationFile.getPath());
		    	     fileInfo.setFileSize(inputFile.getSize());
		    	     headers.add("File Uploaded Successfully - ", originalFilename);
		    		  logger.info("File Uploaded Successfully - " + originalFilename);
		    		  return new ResponseEntity<FileInfo>(fileInfo, headers, HttpStatus.OK);
	       } catch (Exception e) {
	    	   e.printStackTrace();
	    	   logger.info("Exception is " + e.getMessage());
	    	   return new ResponseEntity<FileInfo>(HttpStatus.BAD_REQUEST);
	       }
			} else
				return new ResponseEntity<FileInfo>(HttpStatus.BAD_REQUEST);
		}
		else {
			logger.info("archive = " + archive);
			originalFilename = fileName;
	  		  return new ResponseEntity<FileInfo>(fileInfo, headers, HttpStatus.OK);
		}
		
	}
	
	
	@RequestMapping(value = "api/v1/filearchive", method = RequestMethod.POST, produces = "application/json")
	public ResponseEntity<?> uploadArchiveFlag(@RequestBody ArchiveFileRequest archiveFileRequest) throws GenericException {
		EwdPdfReferencesFileArchiveResponse result = null;
		try {
			// Failures for single references are collected in the response. Only a failure outside
			// that loop, such as a null reference list, reaches this catch.
			result = this.updateUploadedFiles(archiveFileRequest.getArchivedPdfReferences());
		} catch (Exception e) {
			e.printStackTrace();
			throw new GenericException("ERROR", e.getMessage(), HttpStatus.OK);
		}
		return ResponseEntity.ok().body(result);
	}
	
	
	@RequestMapping(value = "api/v1/fileupload", headers = ("content-type=multipart/*"), method = RequestMethod.POST, produces = "application/json")
	public ResponseEntity<?> uploadFileMulti(@ModelAttribute FileUploadRequest fileUploadRequest) throws GenericException {
		EwdPdfReferencesFileUploadResponse result = null;
		try {
			// A null file list fails in the loop header and is rethrown here with status OK.
			// Failures for single files never reach this catch.
			result = this.saveUploadedFiles(fileUploadRequest.getMultipartFiles());
		} catch (Exception e) {
			e.printStackTrace();
			throw new GenericException("ERROR", e.getMessage(), HttpStatus.OK);
		}
		return ResponseEntity.ok().body(result);
	}

	private EwdPdfReferencesFileUploadResponse saveUploadedFiles(List<MultipartFile> files) {
		String uploadFilePath;
		String referenceName = "";
		// Get the directory and save the files into it.
		File uploadDir = new File(env.getProperty("destination_folder"));
		// mkdirs creates the folder and any missing parents, and does nothing harmful when the
		// folder already exists.
		uploadDir.mkdirs();
		EwdPdfReferencesFileUploadResponse response = new EwdPdfReferencesFileUploadResponse();
		for (MultipartFile file : files) {
			try {
				// Empty parts are skipped and appear in neither the successful nor the
				// unsuccessful list.
				if(file.isEmpty()) {
					continue;
				}
				else {
					uploadFilePath = pathInFolder(env.getProperty("destination_folder"), file.getOriginalFilename());
					byte[] bytes = file.getBytes();
					Path path = Paths.get(uploadFilePath);
					// Files.write with no options creates the file or truncates an existing one,
					// so a later upload with the same name replaces the earlier file on disk.
					Files.write(path, bytes);
					EwvReferences ewvReferences = new EwvReferences();
					ewvReferences.setArchive("false");
					// Stores the full path including the folder, while the reference name below
					// drops only the last extension.
					ewvReferences.setReferenceFileName(uploadFilePath);
					if(file.getOriginalFilename().contains(".")) {
						// Cuts at the last dot, so "claim.v2.pdf" becomes "claim.v2"; a name
						// without a dot is kept whole.
						referenceName = file.getOriginalFilename().substring(0, file.getOriginalFilename().lastIndexOf('.'));
					}
					else {
						referenceName = file.getOriginalFilename();
					}
					ewvReferences.setReferenceName(referenceName);
					ewvReferences.setDateCreated(new Date());
					// The file is already on disk before this insert, so if the insert fails the
					// file stays written but is listed as unsuccessful.
					EwvReferences returnedEwvReferences = this.ewvPdfReferenceService.insertPdfReference(ewvReferences, true);
					response.addSuccessfulFileUpload(file);
					response.addEwvReferences(returnedEwvReferences);
				}
			}
			catch (Exception ex) {
				// Records the file and the exception message, then continues with the next file.
				response.addUnSuccessfulFileUploadsList(file);
				response.addErrorMessage(ex.getMessage());
			}
		}
		return response;
	}

	// Joins the file name to the folder and makes sure the result stays inside that folder
	private static String pathInFolder(String folder, String name) throws IOException {
		// Both paths are made canonical, which resolves .. segments and symbolic links, before the
		// prefix test.
		String filePath = folder + File.separator + name;
		Path base = new File(folder + File.separator).getCanonicalFile().toPath();
		Path target = new File(filePath).getCanonicalFile().toPath();
		// For folder /data and name ../etc/x the target becomes /etc/x, which is outside base and
		// so rejected. A name such as "." resolves to the folder itself and is rejected too. The
		// path returned is the plain join, not the canonical form.
		if (!target.startsWith(base) || target.equals(base)) {
			throw new IOException("Invalid file name: " + name);
		}
		return filePath;
	}
	
	// Marks the given PDF references as archived
	private EwdPdfReferencesFileArchiveResponse updateUploadedFiles(List<ArchivedPdfReference> archivedPdfReferences) {
		EwvReferences ewvReference;
		EwdPdfReferencesFileArchiveResponse response = new EwdPdfReferencesFileArchiveResponse();
		for (ArchivedPdfReference archivedPdfReference : archivedPdfReferences) {
			try {
				// The GUID string is parsed as a BigDecimal, so a non-numeric GUID throws
				// NumberFormatException and is recorded as a failed archive, the same as a missing
				// row.
				ewvReference = this.ewvPdfReferenceRepository.findOne(new BigDecimal(archivedPdfReference.getGuid()));
				if(null == ewvReference) {
					// A missing row is turned into an exception so that its message lands in the
					// response's error list.
					throw new Exception("PDF Reference with GUID \"" + archivedPdfReference.getGuid() + "\" does not exist!");
				}
				ewvReference.setArchive("true");
				// Overwrites the stored reference name with the alt text from the request.
				ewvReference.setReferenceName(archivedPdfReference.getAlt());
				ewvReference.setDateArchived(new Date());
				// Each reference is saved and flushed on its own, so its change is written before
				// the next item is processed.
				ewvReference = this.ewvPdfReferenceRepository.saveAndFlush(ewvReference);
				response.addSuccessfulFileArchive(archivedPdfReference);
				response.addEwvReferences(ewvReference);
			}
			catch (Exception ex) {
				response.addUnSuccessfulFileArchive(archivedPdfReference);
				response.addErrorMessage(ex.getMessage());
			}
		}
		return response;
	}
}

package pl.solberia.mimetec.device.location

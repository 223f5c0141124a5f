package pl.solberia.mimetec.domain.cmd.phone

class NumberCreator
